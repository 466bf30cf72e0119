/*
 * Models one saved item whose equality and hash both use only its url, so items differing just in
 * title, type or savedDate count as the same.
 */
package com.syrono.mseapp.core.content

import org.joda.time.DateTime

data class Content(
    val title: String = "",
    val type: String = "",
    val url: String = "",
    val savedDate: DateTime? = null
) {
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Content -> url == other.url
            else -> false
        }
    }

    override fun hashCode(): Int = url.hashCode()
}
