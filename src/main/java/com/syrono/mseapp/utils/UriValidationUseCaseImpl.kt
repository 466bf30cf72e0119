package com.syrono.mseapp.utils

import android.net.Uri
import com.syrono.mseapp.core.environments.Environment
import com.syrono.mseapp.core.launch.UriValidationUseCase

class UriValidationUseCaseImpl(
    val environment: Environment
) : UriValidationUseCase {

    override fun isValidUrl(linkUrl: String): Boolean = isSafeHost(linkUrl)

    override fun doesUrlRequireAuthentication(linkUrl: String): Boolean {
        return isSafeHost(linkUrl, environment.trustedExternalUrls) &&
            doesUrlSupportAuthentication(linkUrl)
    }

    /**
     * Exact, case-sensitive match; a subdomain fails, and a url with no host never matches.
     */
    override fun doesHostMatchString(linkUrl: String, expectedHost: String): Boolean =
        Uri
            .parse(linkUrl)
            .host == expectedHost

    /**
     * Drops the whole query string; path and fragment are kept.
     */
    override fun removeQueriesFromUrl(linkUrl: String): String =
        Uri
            .parse(linkUrl)
            .buildUpon()
            .clearQuery()
            .build()
            .toString()
}
