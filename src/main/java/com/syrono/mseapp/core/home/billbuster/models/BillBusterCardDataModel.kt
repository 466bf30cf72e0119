/*
 * Display strings for one bill card; the highlight and question details default to null when
 * absent.
 */
package com.syrono.mseapp.core.home.billbuster.models

data class BillBusterCardDataModel(
    val supplier: String,
    val expiry: String,
    val amount: String,
    val lastPaid: String,
    val yearlyCost: String,
    val highlightDetails: HighlightDataModel? = null,
    val question: QuestionDataModel? = null
)
