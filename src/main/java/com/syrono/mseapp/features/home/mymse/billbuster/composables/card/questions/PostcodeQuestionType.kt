/*
 * Renders a postcode question card as three stacked pieces: the card's basic contents without
 * details, the question text and description, and a postcode entry. The entry gets the question
 * id, the group and card indices and the action callback, so it can report input for this exact
 * card. The preview renders a Postcode-type question through the shared preview helper.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.card.questions

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.syrono.mseapp.features.home.mymse.billbuster.composables.BillBusterBasicCardContentsWithoutDetails
import com.syrono.mseapp.features.home.mymse.billbuster.composables.questions.BillBusterPostcodeEntry
import com.syrono.mseapp.features.home.mymse.billbuster.composables.questions.BillBusterQuestionDetails
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterAction
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.QuestionDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.QuestionType

@Composable
fun PostcodeQuestionType(
    question: BillBusterCardDisplayModel.BillBusterCardQuestionDisplayModel,
    groupIndex: Int,
    cardIndex: Int,
    onBillBusterAction: (BillBusterAction) -> Unit,
) {
    BillBusterBasicCardContentsWithoutDetails(cardInfo = question.cardInfo)
    BillBusterQuestionDetails(question = question.question)
    // Unlike the radio card, this hands over the raw callback and the ids rather than building an
    // action here, so the entry decides which action to send.
    BillBusterPostcodeEntry(question.question.id, groupIndex, cardIndex, onBillBusterAction)
}

@Preview
@Composable
fun PreviewPostcodeQuestionType() {
    PreviewQuestionType(
        QuestionDisplayModel(
            id = "questionId",
            QuestionType.Postcode,
            question = "Enter your home postcode",
            description = "We need it so we can show you the best deals available in your area (we won't use it for anything else).",
            null,
        )
    )
}
