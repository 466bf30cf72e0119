/*
 * A selectable category; selected defaults to false when not given.
 */
package com.syrono.mseapp.core.categories

data class Category(
    val id: String,
    val name: String,
    val selected: Boolean = false
)
