/*
 * Callback for the outcome of a content update, where onError's error defaults to null.
 */
package com.syrono.mseapp.core.content.repositories

import com.syrono.mseapp.core.content.Content

interface ContentUpdateListener {
    fun onSuccess(content: Content)
    fun onError(error: UpdateContentError? = null)
}
