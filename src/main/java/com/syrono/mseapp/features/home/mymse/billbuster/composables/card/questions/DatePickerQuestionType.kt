/*
 * Lays out a date question card: the shared card header, the question details, then the date
 * entry. Unlike the other entries, the date entry gets only the question id, the two indexes and
 * the callback, plus a flag derived from the question's format. The preview passes a sample
 * question model to PreviewQuestionType.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.card.questions

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.syrono.mseapp.features.home.mymse.billbuster.composables.BillBusterBasicCardContentsWithoutDetails
import com.syrono.mseapp.features.home.mymse.billbuster.composables.questions.BillBusterDateEntry
import com.syrono.mseapp.features.home.mymse.billbuster.composables.questions.BillBusterQuestionDetails
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterAction
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDisplayModel.BillBusterCardQuestionDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.QuestionDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.QuestionFormat
import com.syrono.mseapp.features.home.mymse.billbuster.models.QuestionType

@Composable
fun DatePickerQuestionType(
    card: BillBusterCardQuestionDisplayModel,
    question: QuestionDisplayModel,
    groupIndex: Int,
    cardIndex: Int,
    onBillBusterAction: (BillBusterAction) -> Unit,
) {
    // The header reads card info from card, while the details and the entry read from the
    // separately passed question parameter.
    BillBusterBasicCardContentsWithoutDetails(cardInfo = card.cardInfo)
    BillBusterQuestionDetails(question = question)
    // altFormat is true only when format equals DAY_MONTH_YEAR_4. Any other format value gives
    // false.
    BillBusterDateEntry(
        questionId = question.id,
        groupIndex = groupIndex,
        cardIndex = cardIndex,
        altFormat = question.format == QuestionFormat.DAY_MONTH_YEAR_4,
        onBillBusterAction = onBillBusterAction
    )
}

@Preview
@Composable
fun PreviewDatePickerQuestionType() {
    // Sample data for the preview only; the last argument is passed by position as null.
    PreviewQuestionType(
        questionDisplayModel = QuestionDisplayModel(
            id = "questionId",
            type = QuestionType.Radio(options = listOf("First", "Second", "Third")),
            question = "What broadband speed are you paying for?",
            description = "This will help us give you smarter MoneySaving tips as we track your bill.",
            null,
        )
    )
}
