/*
 * One pending bill card, with its publish date held as a plain string.
 */
package com.syrono.mseapp.core.home.billbuster.models

data class PendingBillDataModel(
        val title: String,
        val description: String,
        val publishDate: String,
        val actionUrl: String
)
