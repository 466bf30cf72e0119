/*
 * Holds one bill question; description, hint, prompt and format may be null, and selections
 * defaults to null.
 */
package com.syrono.mseapp.core.home.billbuster.models

data class BillQuestion(
        val id: String,
        val description: String?,
        val type: String,
        val questionHint: String?,
        val value: String,
        val prompt: BillQuestionPrompt?,
        val format: String?,
        val selections: List<String>? = null
)
