/*
 * Lays out an amount question card: the shared card header, then the question text, then the
 * amount input. The group index, card index and action callback go straight through to the input
 * unchanged. A design-time preview builds a sample Amount question.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.card.questions

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.syrono.mseapp.features.home.mymse.billbuster.composables.BillBusterBasicCardContentsWithoutDetails
import com.syrono.mseapp.features.home.mymse.billbuster.composables.questions.BillBusterAmountEntry
import com.syrono.mseapp.features.home.mymse.billbuster.composables.questions.BillBusterQuestionDetails
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterAction
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDisplayModel.BillBusterCardQuestionDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.QuestionDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.QuestionType

/**
 * Emits its three children one after another with no wrapping layout, so the caller's container
 * decides how they are arranged. It sends no actions itself; it only forwards onBillBusterAction
 * to the entry.
 */
@Composable
fun AmountQuestionType(
    question: BillBusterCardQuestionDisplayModel,
    groupIndex: Int,
    cardIndex: Int,
    onBillBusterAction: (BillBusterAction) -> Unit,
) {
    BillBusterBasicCardContentsWithoutDetails(cardInfo = question.cardInfo)
    BillBusterQuestionDetails(question = question.question)
    // Unlike the two header calls, the entry gets the whole card model rather than just its
    // question.
    BillBusterAmountEntry(
        question = question,
        groupIndex = groupIndex,
        cardIndex = cardIndex,
        onBillBusterAction = onBillBusterAction
    )
}

@Preview
@Composable
fun PreviewEditTextQuestionType() {
    // Sample data for the preview only; the fifth argument is passed by position as null.
    PreviewQuestionType(
        questionDisplayModel = QuestionDisplayModel(
            id = "questionId",
            type = QuestionType.Amount,
            question = "How much do you pay each month?",
            description = "If you don’t know the exact amount down to a penny, enter a rough amount.",
            null,
        )
    )
}
