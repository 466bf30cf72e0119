/*
 * Parses the content url into an Android Uri and returns the string produced by its stripQueries
 * extension.
 */
package com.syrono.mseapp.features.content.repository.services

import android.net.Uri
import com.syrono.mseapp.extensions.stripQueries

class ContentUrlFormatterImpl: ContentUrlFormatter {
    override fun formatStringForStoring(contentUrl: String): String {
        val uri = Uri.parse(contentUrl)
        return uri.stripQueries()
    }
}
