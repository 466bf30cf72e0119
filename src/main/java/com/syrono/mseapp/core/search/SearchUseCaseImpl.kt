/*
 * Builds a search URL by form-encoding the phrase as UTF-8 and appending it to the environment's
 * searchUrl, so spaces become plus signs.
 */
package com.syrono.mseapp.core.search

import com.syrono.mseapp.core.environments.Environment

import java.net.URLEncoder

class SearchUseCaseImpl(private val environment: Environment) : SearchUseCase {
    companion object {
        const val ENCODING = "utf-8"
    }

    override fun buildSearchUrl(queryPhrase: String): String {
        val encodedQuery = URLEncoder.encode(queryPhrase, ENCODING)
        return environment.searchUrl + encodedQuery
    }
}
