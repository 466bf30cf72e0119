/*
 * Wraps the message for a failed fetch of saved content.
 */
package com.syrono.mseapp.core.content.repositories

data class ContentServiceError(
    val message: String = ""
)
