/*
 * Enumerates the kinds of prompt, with CANCEL_REMOVE as its single constant.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.models

enum class PromptQuestionType {
    CANCEL_REMOVE
}
