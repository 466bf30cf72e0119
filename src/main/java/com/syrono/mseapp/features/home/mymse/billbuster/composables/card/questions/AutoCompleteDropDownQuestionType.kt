/*
 * Lays out an autocomplete-dropdown question card in three stacked pieces: the shared card header,
 * a title and subtitle block, and the dropdown entry. The entry gets the full card model, the
 * group and card indexes and the action callback unchanged. The preview supplies a sample
 * AutoCompleteDropDown question.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.card.questions

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.syrono.mseapp.features.home.mymse.billbuster.composables.BillBusterBasicCardContentsWithoutDetails
import com.syrono.mseapp.features.home.mymse.billbuster.composables.questions.BillBusterAutocompleteDropdownEntry
import com.syrono.mseapp.features.home.mymse.billbuster.composables.questions.BillBusterQuestionDetails
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterAction
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDisplayModel.BillBusterCardQuestionDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.QuestionDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.QuestionType

@Composable
fun AutoCompleteDropDownQuestionType(
    question: BillBusterCardQuestionDisplayModel,
    groupIndex: Int,
    cardIndex: Int,
    onBillBusterAction: (BillBusterAction) -> Unit,
) {
    BillBusterBasicCardContentsWithoutDetails(cardInfo = question.cardInfo)
    // Uses the title and subtitle form rather than passing the question model. The title is the
    // question text, and the subtitle comes from the card info, not from the question's
    // description.
    BillBusterQuestionDetails(
        title = question.question.question,
        subtitle = question.cardInfo.subtitle
    )
    BillBusterAutocompleteDropdownEntry(
        question = question,
        groupIndex = groupIndex,
        cardIndex = cardIndex,
        onBillBusterAction = onBillBusterAction
    )
}

@Preview
@Composable
fun PreviewProvidersQuestionType() {
    // Sample data for the preview only; the last argument is passed by position as null.
    PreviewQuestionType(
        questionDisplayModel = QuestionDisplayModel(
            id = "questionId",
            type = QuestionType.AutoCompleteDropDown,
            question = "Who is your broadband provider?",
            description = "Choose provider",
            null,
        )
    )
}
