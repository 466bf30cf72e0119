/*
 * Pairs a question's text with an integer type code.
 */
package com.syrono.mseapp.core.home.billbuster.models

data class QuestionDataModel(val type: Int, val text: String)
