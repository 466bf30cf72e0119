/*
 * Checks whether content already appears in a saved list by parsing both urls to Uri, passing each
 * through stripQueries and comparing the results.
 */
package com.syrono.mseapp.core.content

import android.net.Uri
import androidx.core.net.toUri
import com.syrono.mseapp.core.content.usecases.DoesContainContentUseCase
import com.syrono.mseapp.extensions.stripQueries

class DoesContainContentUseCaseImpl : DoesContainContentUseCase {

    override fun isContentSaved(savedContentList: List<Content>, content: Content): Boolean {
        // Stops at the first match, and an empty list gives false.
        return savedContentList.firstOrNull { matchesUri(it, content) } != null
    }

    private fun matchesUri(savedContent: Content, newContent: Content): Boolean {
        // Content's own equals is not used here, so urls that differ as strings can still match
        // once both have gone through stripQueries.
        return asUri(savedContent).stripQueries() == asUri(newContent).stripQueries()
    }

    private fun asUri(content: Content): Uri = content.url.toUri()
}
