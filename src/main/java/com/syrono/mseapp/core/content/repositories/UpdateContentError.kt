/*
 * Describes a failed save or delete, optionally naming the Content involved.
 */
package com.syrono.mseapp.core.content.repositories

import com.syrono.mseapp.core.content.Content

data class UpdateContentError(
    val content: Content? = null,
    val message: String = ""
)
