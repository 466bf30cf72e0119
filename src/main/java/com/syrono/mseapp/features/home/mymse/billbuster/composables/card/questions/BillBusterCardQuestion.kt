/*
 * Picks which question layout to draw for a question card by branching on the question's type.
 * Every chosen layout gets the same group index, card index and action callback. Each branch gives
 * its layout a differently shaped input, so adding a type means matching that layout's parameters.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.card.questions

import androidx.compose.runtime.Composable
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterAction
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDisplayModel.BillBusterCardQuestionDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.QuestionType

@Composable
fun BillBusterCardQuestion(
    card: BillBusterCardQuestionDisplayModel,
    groupIndex: Int,
    cardIndex: Int,
    onBillBusterAction: (BillBusterAction) -> Unit,
) {
    val question = card.question
    val cardInfo = card.cardInfo

    // Binding type lets the Radio branch read its options through a smart cast. Types with no
    // branch fall to else and draw nothing.
    when (val type = card.question.type) {
        is QuestionType.YesNo -> {
            // Yes/no is the only layout that gets card info and question as separate arguments
            // instead of the card.
            YesNoQuestionType(
                cardInfo = cardInfo,
                question = question,
                groupIndex = groupIndex,
                cardIndex = cardIndex,
                onBillBusterAction = onBillBusterAction
            )
        }

        is QuestionType.DatePicker -> {
            DatePickerQuestionType(
                card = card,
                question = question,
                groupIndex = groupIndex,
                cardIndex = cardIndex,
                onBillBusterAction = onBillBusterAction
            )
        }

        is QuestionType.Radio -> {
            // The options come from the Radio type itself, not from the question model.
            val options = type.options
            RadioQuestionType(
                card = card,
                options = options,
                groupIndex = groupIndex,
                cardIndex = cardIndex,
                onBillBusterAction = onBillBusterAction
            )
        }

        is QuestionType.Amount -> {
            // The amount, postcode and autocomplete layouts all take the whole card under the
            // parameter name question.
            AmountQuestionType(
                question = card,
                groupIndex = groupIndex,
                cardIndex = cardIndex,
                onBillBusterAction = onBillBusterAction
            )
        }

        is QuestionType.Postcode -> {
            PostcodeQuestionType(
                question = card,
                groupIndex = groupIndex,
                cardIndex = cardIndex,
                onBillBusterAction = onBillBusterAction
            )
        }

        is QuestionType.AutoCompleteDropDown -> {
            AutoCompleteDropDownQuestionType(
                question = card,
                groupIndex = groupIndex,
                cardIndex = cardIndex,
                onBillBusterAction = onBillBusterAction
            )
        }

        else -> Unit
    }
}
