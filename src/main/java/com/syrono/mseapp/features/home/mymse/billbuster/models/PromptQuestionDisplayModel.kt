/*
 * Pairs a prompt's title and description with the PromptQuestionType that categorises it.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.models

data class PromptQuestionDisplayModel(
    val title: String,
    val description: String,
    val type: PromptQuestionType,
)
