/*
 * Sealed error family whose single subtype wraps the underlying Exception for the less-like-this
 * failure.
 */
package com.syrono.mseapp.features.content.repository

sealed class IndicateInterestException : Exception() {
    data class LessLikeThisFailedException(val exception: Exception) : IndicateInterestException()
}
