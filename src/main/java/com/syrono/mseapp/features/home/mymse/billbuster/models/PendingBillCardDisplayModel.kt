/*
 * Immutable holder for a pending bill card's title, body, published date and article URL.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.models

data class PendingBillCardDisplayModel(
    val title: String,
    val body: String,
    val publishedDate: String,
    val articleUrl: String
)
