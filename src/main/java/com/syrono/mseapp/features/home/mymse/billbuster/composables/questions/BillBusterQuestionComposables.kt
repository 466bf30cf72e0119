/*
 * Builds the question part of a bill card: a title with an optional description, and a two-button
 * yes/no row that reports the user's answer through a callback. The QuestionDisplayModel overload
 * only unpacks the question and description into the string overload. Both buttons emit a
 * BillBusterAction.Confirmation carrying the same question id, group index, card index and prompt.
 * The only difference between them is the ConfirmationEvent value, POSITIVE or NEGATIVE, and the
 * caller decides what that answer does. A preview renders two sample BillBusterCard instances in a
 * scrolling column.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.questions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core.home.billbuster.models.BillSource
import com.syrono.mseapp.core_ui.composables.buttoncomposables.OutlinedCTAButton
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.home.mymse.billbuster.composables.card.BillBusterCard
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterAction
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDefaultContents
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardTitle
import com.syrono.mseapp.features.home.mymse.billbuster.models.ConfirmationEvent
import com.syrono.mseapp.features.home.mymse.billbuster.models.PromptQuestionDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.QuestionDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.QuestionType

/**
 * Maps the model's question to the title and its description to the subtitle, so a null or blank
 * description hides the second line.
 */
@Composable
fun BillBusterQuestionDetails(question: QuestionDisplayModel) {
    BillBusterQuestionDetails(
        title = question.question,
        subtitle = question.description
    )
}

/**
 * Emits its texts straight into the caller's layout with no wrapping Column or Row, so the
 * parent's arrangement decides how the title and description stack.
 */
@Composable
fun BillBusterQuestionDetails(title: String, subtitle: String?) {
    MseText(
        text = title,
        style = mseTypography.h6
    )
    // The description line is only shown when there is something to show
    if (!subtitle.isNullOrBlank()) {
        // The 8dp bottom padding only exists when a description is shown, so a card without one
        // sits 12dp tighter than one with it.
        MseText(
            modifier = Modifier.padding(top = 4.dp, bottom = 8.dp),
            text = subtitle,
            style = mseTypography.body1
        )
    }
}

/**
 * Nothing here changes state; a tap only hands a Confirmation to onBillBusterAction. The default
 * callback is an empty lambda, so without one the buttons do nothing. The prompt may be null and
 * is passed through unchanged. The group and card indexes let the receiver locate the card the
 * answer belongs to.
 */
@Composable
fun BillBusterYesNoAnswerCta(
    questionId: String,
    prompt: PromptQuestionDisplayModel?,
    groupIndex: Int,
    cardIndex: Int,
    onBillBusterAction: (BillBusterAction) -> Unit = {},
) {
    // The row starts its children at the left and aligns them to the top. If one label wraps to
    // more lines, the two buttons therefore keep a common top edge rather than being centred.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both buttons use weight 0.5f, so they split the width left after the fixed 8dp spacer
        // equally. For example, a 328dp row gives each button 160dp.
        OutlinedCTAButton(
            text = stringResource(id = R.string.bill_buster_confirm_bill),
            modifier = Modifier.weight(0.5f),
            iconId = R.drawable.icon_check,
            iconColor = colorResource(id = R.color.dark_teal),
            onClick = {
                onBillBusterAction.invoke(
                    BillBusterAction.Confirmation(
                        questionId,
                        groupIndex,
                        cardIndex,
                        prompt,
                        ConfirmationEvent.POSITIVE
                    )
                )
            }
        )

        // This fixed spacer is not weighted, so the gap stays 8dp at any row width.
        Spacer(modifier = Modifier.width(8.dp))

        // Mirrors the confirm button, with a close icon in error red and the NEGATIVE event.
        OutlinedCTAButton(
            text = stringResource(id = R.string.bill_buster_deny_bill),
            modifier = Modifier.weight(0.5f),
            iconId = R.drawable.icon_close,
            iconColor = colorResource(id = R.color.error_red),
            onClick = {
                onBillBusterAction.invoke(
                    BillBusterAction.Confirmation(
                        questionId,
                        groupIndex,
                        cardIndex,
                        prompt,
                        ConfirmationEvent.NEGATIVE
                    )
                )
            }
        )
    }
}

/**
 * Uses only fixed sample data and no-op callbacks, so interacting with it in the preview has no
 * effect.
 */
@Composable
@Preview
fun BillBusterQuestionCardComposablePreview() {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This first sample pairs a YesNo question with an empty card subtitle. Its description
        // ends in trailing spaces, which isNullOrBlank does not treat as blank, so the description
        // line is still shown.
        BillBusterCard(
            card = BillBusterCardDisplayModel.BillBusterCardQuestionDisplayModel(
                id = "BillBusterCardQuestion",
                cardInfo = BillBusterCardDefaultContents(
                    title = BillBusterCardTitle("Date Picker", "Almost finished"),
                    amount = "24.99",
                    lastPaid = "3/11/2022",
                    yearlyCost = "249.99",
                    subtitle = "",
                    billSource = BillSource.OPEN_BANKING
                ),
                question = QuestionDisplayModel(
                    id = "Question1",
                    type = QuestionType.YesNo,
                    question = "When does your contract end?",
                    description = "Add the month and year your contract ends and we'll remind you when it's time to switch. If you're not sure, a rough estimate is fine.  ",
                    prompt = null
                ),
            ),
            groupIndex = 1,
            cardIndex = 1,
            onBillBusterAction = {},
            onAlertUrlTapped = {},
            onDealsAlertUrlTapped = {},
            onResetRemoveMenuIconTapped = { _, _ -> {} },
            showBBResetRemoveMenu = true,
        )

        // This second sample reuses the card id and question id of the first and differs only in
        // cardIndex 2. It uses a DatePicker type with a null argument and a long description to
        // preview wrapping.
        BillBusterCard(
            card = BillBusterCardDisplayModel.BillBusterCardQuestionDisplayModel(
                id = "BillBusterCardQuestion",
                cardInfo = BillBusterCardDefaultContents(
                    title = BillBusterCardTitle("Plusnet", "Confirmation Needed"),
                    amount = "24.99",
                    lastPaid = "3/11/2022",
                    yearlyCost = "249.99",
                    subtitle = "",
                    billSource = BillSource.OPEN_BANKING
                ),
                question = QuestionDisplayModel(
                    id = "Question1",
                    type = QuestionType.DatePicker(null),
                    question = "Ever wonder why we're here?",
                    description = "It's one of life's great mysteries isn't it?  Why are we here? I mean, are we the product of some cosmic coincidence, or is there really a God watching everything? You know, with a plan for us and stuff.",
                    prompt = null
                ),
            ),
            groupIndex = 1,
            cardIndex = 2,
            onBillBusterAction = {},
            onAlertUrlTapped = {},
            onDealsAlertUrlTapped = {},
            onResetRemoveMenuIconTapped = { _, _ -> {} },
            showBBResetRemoveMenu = true,
        )
    }
}
