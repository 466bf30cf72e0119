/*
 * Collects a postcode for one card question and turns it into a BillBusterAction for the caller.
 * The text lives in plain remembered state and the error flag in saveable state. Both the keyboard
 * Done action and the continue button call the same submit lambda, which checks the trimmed text,
 * sets the error flag and only then calls onBillBusterAction. Editing the text clears the error,
 * so the message stays only until the next keystroke.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.questions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.buttoncomposables.OutlinedCTAButton
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.composables.textfieldcomposables.TextEntryWithValidation
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterAction

/**
 * Postcode answer for a card question. A blank entry shows an error instead of submitting; any
 * other entry is sent trimmed as a PostcodeSubmit for this question and card.
 */
@Composable
fun BillBusterPostcodeEntry(
    questionId: String,
    groupIndex: Int,
    cardIndex: Int,
    onBillBusterAction: (BillBusterAction) -> Unit
) {
    // The controller may be null when no software keyboard is available, which is why it is only
    // used through ?. below.
    val keyboardController = LocalSoftwareKeyboardController.current
    // This uses remember, not rememberSaveable, so typed text is dropped when the activity is
    // recreated while isError is restored; after a rotation the field can be empty under a visible
    // error.
    val textInput = remember { mutableStateOf(TextFieldValue("")) }
    val postcodeDescription = stringResource(id = R.string.bb_postcode_edit_field)
    // The error flag is saveable, so a shown blank-postcode message survives recreation.
    val isError = rememberSaveable { mutableStateOf(false) }

    // isError is reassigned on every submit, so a valid entry also clears it. Input "  AB1 2CD "
    // is sent as "AB1 2CD" with its inner space kept, while "   " trims to empty, raises the error
    // and sends nothing.
    val submit: () -> Unit = {
        val postcode = textInput.value.text.trim()
        isError.value = postcode.isEmpty()
        if (!isError.value) {
            onBillBusterAction(
                BillBusterAction.PostcodeSubmit(
                    questionId = questionId,
                    groupIndex = groupIndex,
                    cardIndex = cardIndex,
                    postcode = postcode
                )
            )
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Done action hides the keyboard before submitting, so it closes even when the entry
        // turns out blank. The value-change handler writes each edit back into textInput, because
        // the field shows whatever textInput holds, and it resets isError.
        TextEntryWithValidation(
            contentDescription = postcodeDescription,
            textState = textInput,
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
                submit()
            }),
            isError = isError.value,
            label = { Text(text = postcodeDescription) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .semantics { contentDescription = postcodeDescription },
            valueChangeHandler = { value ->
                textInput.value = value
                isError.value = false
            }
        )
        // The blank-postcode message only appears while isError is true, and it animates in and
        // out as the flag changes.
        AnimatedVisibility(visible = isError.value) {
            MseText(
                text = stringResource(id = R.string.bb_postcode_error_blank),
                modifier = Modifier.padding(top = 10.dp),
                style = mseTypography.subtitle2,
                color = colorResource(id = R.color.error_red)
            )
        }
        // The clickable modifier gives the button the bb_postcode_continue_label accessibility
        // click label, and both click paths call submit.
        OutlinedCTAButton(
            text = stringResource(id = R.string.continue_prompt),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .clickable(
                    onClickLabel = stringResource(id = R.string.bb_postcode_continue_label),
                    onClick = submit
                ),
            onClick = submit
        )
    }
}

@Preview(showBackground = true)
@Composable
fun BillBusterPostcodeEntryPreview() {
    // The preview uses a placeholder question id with group and card index 0 and ignores every
    // action.
    BillBusterPostcodeEntry("questionId", 0, 0) {}
}
