/*
 * Renders a radio-button question card: the card's basic contents, the question text, then a list
 * of the given options. When the list submits an answer, it is wrapped into a RadioSubmit action
 * together with the question id and the group and card indices, then passed to onBillBusterAction.
 * The preview shows a Radio question with three options.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.card.questions

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.syrono.mseapp.features.home.mymse.billbuster.composables.BillBusterBasicCardContentsWithoutDetails
import com.syrono.mseapp.features.home.mymse.billbuster.composables.questions.BillBusterQuestionDetails
import com.syrono.mseapp.features.home.mymse.billbuster.composables.questions.BillBusterRadioQuestionList
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterAction
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.QuestionDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.QuestionType

/**
 * The options arrive as their own parameter instead of being read from card.question, so the
 * caller must pass the list to show. Nothing here checks that list against the question type.
 */
@Composable
fun RadioQuestionType(
    card: BillBusterCardDisplayModel.BillBusterCardQuestionDisplayModel,
    options: List<String>,
    groupIndex: Int,
    cardIndex: Int,
    onBillBusterAction: (BillBusterAction) -> Unit,
) {
    BillBusterBasicCardContentsWithoutDetails(cardInfo = card.cardInfo)
    BillBusterQuestionDetails(question = card.question)
    BillBusterRadioQuestionList(
        options = options,
        onSubmit = { answer ->
            onBillBusterAction(
                BillBusterAction.RadioSubmit(
                    questionId = card.question.id,
                    groupIndex = groupIndex,
                    cardIndex = cardIndex,
                    selection = answer
                )
            )
        }
    )
}

@Preview
@Composable
fun PreviewRadioQuestionType() {
    PreviewQuestionType(
        QuestionDisplayModel(
            id = "questionId",
            QuestionType.Radio(listOf("First", "Second", "Third")),
            question = "What broadband speed are you paying for?",
            description = "This will help us give you smarter MoneySaving tips as we track your bill.",
            null
        )
    )
}
