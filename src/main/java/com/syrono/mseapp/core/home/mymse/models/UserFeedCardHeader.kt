/*
 * Optional image URL and text for a card header; both default to null.
 */
package com.syrono.mseapp.core.home.mymse.models

data class UserFeedCardHeader(
    val imageUrl: String? = null,
    val text: String? = null
)
