/*
 * A prompt for a BillQuestion, with a required title and type and an optional description.
 */
package com.syrono.mseapp.core.home.billbuster.models

data class BillQuestionPrompt(
    val title: String,
    val description: String?,
    val type: String
)
