/*
 * Renders a bill-buster card for a yes/no question from shared card pieces, ending with the yes/no
 * answer control. A preview feeds it a sample question with a prompt. The one callback goes only
 * to the answer control, so any action from this card starts there.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.card.questions

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.features.home.mymse.billbuster.composables.BillBusterBasicCardContentsWithoutDetails
import com.syrono.mseapp.features.home.mymse.billbuster.composables.BillBusterBasicInfoInContainer
import com.syrono.mseapp.features.home.mymse.billbuster.composables.questions.BillBusterQuestionDetails
import com.syrono.mseapp.features.home.mymse.billbuster.composables.questions.BillBusterYesNoAnswerCta
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterAction
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDefaultContents
import com.syrono.mseapp.features.home.mymse.billbuster.models.PromptQuestionDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.PromptQuestionType
import com.syrono.mseapp.features.home.mymse.billbuster.models.QuestionDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.QuestionType

/**
 * Adds no container of its own, so the caller's layout decides how these children stack.
 * groupIndex and cardIndex are used only to pass them on to the answer control.
 */
@Composable
fun YesNoQuestionType(
    cardInfo: BillBusterCardDefaultContents,
    question: QuestionDisplayModel,
    groupIndex: Int,
    cardIndex: Int,
    onBillBusterAction: (BillBusterAction) -> Unit
) {
    BillBusterBasicCardContentsWithoutDetails(cardInfo)
    BillBusterQuestionDetails(question)
    BillBusterBasicInfoInContainer(cardInfo)
    // Fixed 12dp gap between the info container and the answer buttons.
    Spacer(modifier = Modifier.height(12.dp))
    // Receives the question id, the prompt and both indices together with the callback.
    BillBusterYesNoAnswerCta(question.id, question.prompt, groupIndex, cardIndex, onBillBusterAction)
}

@Preview
@Composable
fun PreviewYesNoQuestionType() {
    // The sample pairs QuestionType.YesNo with a CANCEL_REMOVE prompt, the prompt that
    // YesNoQuestionType hands to the answer control.
    PreviewQuestionType(
        questionDisplayModel = QuestionDisplayModel(
            id = "questionId",
            type = QuestionType.YesNo,
            question = "You ever danced with the devil in the pale moon light?",
            description = "The Joker asked Bruce Wayne this in the 1989 classic 'Batman'",
            prompt = PromptQuestionDisplayModel(
                "Are you sure?", "Well go for it then", PromptQuestionType.CANCEL_REMOVE
            )
        )
    )
}
