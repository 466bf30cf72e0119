/*
 * Nullable tree node for one menu entry, nesting children in items.
 */
package com.syrono.mseapp.backend.menu

data class ApiMenuItem(
    val title: String? = null,
    val link: String? = null,
    val items: List<ApiMenuItem>? = null
)
