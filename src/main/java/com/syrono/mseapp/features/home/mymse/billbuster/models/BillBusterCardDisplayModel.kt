/*
 * Represents a card as one of four states, each with an id and card contents; because the class is
 * sealed, an exhaustive when must handle every state.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.models

sealed class BillBusterCardDisplayModel {
    abstract val id: String

    /**
     * Only this state can hold a deals alert; both extras default to null when omitted.
     */
    data class BillBusterCardDefaultDisplayModel(
        override val id: String,
        val cardInfo: BillBusterCardDefaultContents,
        val highlightDetails: HighlightDisplayModel? = null,
        val dealsAlert: BillBusterDealsAlertDisplayModel? = null,
    ) : BillBusterCardDisplayModel()

    data class BillBusterCardGatedDisplayModel(
        override val id: String,
        val cardInfo: BillBusterCardDefaultContents,
        val highlightDetails: HighlightDisplayModel? = null,
    ) : BillBusterCardDisplayModel()

    /**
     * The question here is required, not nullable.
     */
    data class BillBusterCardQuestionDisplayModel(
        override val id: String,
        val cardInfo: BillBusterCardDefaultContents,
        val question: QuestionDisplayModel,
    ) : BillBusterCardDisplayModel()

    data class BillBusterCardLoadingDisplayModel(
        override val id: String,
        val cardInfo: BillBusterCardDefaultContents,
    ) : BillBusterCardDisplayModel()

}
