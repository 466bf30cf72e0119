/*
 * Sealed set of question kinds, so a when over it can be exhaustive; kinds without state are
 * singleton objects, while DatePicker and Radio carry data.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.models

import org.joda.time.LocalDate

sealed class QuestionType {
    object YesNo: QuestionType()
    object Amount: QuestionType()
    object Postcode: QuestionType()
    data class DatePicker(val selectedLocalTime: LocalDate?) : QuestionType()
    data class Radio(val options: List<String>): QuestionType()
    object AutoCompleteDropDown: QuestionType()
}
