/*
 * Describes one question by id, QuestionType, text and description; prompt may be null, and format
 * and selections default to null when omitted.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.models

data class QuestionDisplayModel(
    val id: String,
    val type: QuestionType,
    val question: String,
    val description: String,
    val prompt: PromptQuestionDisplayModel?,
    val format: QuestionFormat? = null,
    val selections: List<String>? = null,
)
