/*
 * Turns the nullable menu tree into core MenuItem trees by recursing through each item's children.
 * Titles default to empty text, and each link is made absolute against the content host.
 */
package com.syrono.mseapp.backend.menu

import com.syrono.mseapp.core.menu.MenuItem

fun List<ApiMenuItem?>?.toMenuItems(contentHostUrl: String): List<MenuItem> {
    // Null or empty lists end the recursion with an empty list, including the null items of a
    // leaf.
    if (this.isNullOrEmpty()) {
        return emptyList()
    }
    // Null entries in the response are skipped
    return mapNotNull {
        it?.let { item ->
            MenuItem(
                item.title ?: "",
                item.link.toValidLink(contentHostUrl),
                item.items.toMenuItems(contentHostUrl)
            )
        }
    }
}

private fun String?.toValidLink(contentHostUrl: String): String {
    if (isNullOrEmpty()) {
        return ""
    }
    // Links starting with http are kept as they are. Any other link is prefixed with the host, so
    // with host "H" the link "/news" becomes "H/news".
    return if (startsWith("http")) {
        this
    } else {
        "$contentHostUrl$this"
    }
}
