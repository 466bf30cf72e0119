/*
 * Renders a bill-renaming form with a text field, an error-animation slot and a submit button. The
 * typed text lives in local Compose state. Each keystroke updates it and, once an error has been
 * shown, re-checks it so the error clears as soon as the text is valid. Both the keyboard Done
 * action and the button run the shared actionDone lambda. It validates, trims and sends a
 * RenameBillSubmit with the group and card indexes to the caller's handler. Validation writes the
 * error flag that the field and the AnimatedVisibility both read.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.questions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.buttoncomposables.PrimaryCTAButton
import com.syrono.mseapp.core_ui.composables.textfieldcomposables.TextEntryWithValidation
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterAction

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun BillBusterTextEntry(
    groupIndex: Int,
    cardIndex: Int,
    onBillBusterAction: (action: BillBusterAction.RenameBillSubmit) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    // The text uses remember while the error flag uses rememberSaveable, so after activity
    // recreation the typed text starts empty again but a shown error stays flagged.
    val textInput = remember { mutableStateOf(TextFieldValue("")) }
    val textEntryDescription = stringResource(id = R.string.bb_rename_edit_field)
    val isError = rememberSaveable { mutableStateOf(false) }

    // The lambda is rebuilt only when one of its keys changes; keying on the handler and indexes
    // means a new parent callback or card position is never missed by a stale lambda.
    val actionDone = remember(isError, onBillBusterAction, textInput, groupIndex, cardIndex) {
        {
            if (validate(isError, textInput.value.text)) {
                // The submitted name has leading and trailing whitespace stripped
                val newNameText = textInput.value.text.trim()
                // Nothing is sent for invalid text; validate has already set the error flag, so
                // the field shows its error state instead.
                onBillBusterAction(
                    BillBusterAction.RenameBillSubmit(
                        groupIndex = groupIndex,
                        cardIndex = cardIndex,
                        displayName = newNameText
                    )
                )
            }
        }
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Done hides the soft keyboard before submitting; if no controller is available, the
            // submit still runs.
            TextEntryWithValidation(
                contentDescription = textEntryDescription,
                textState = textInput,
                keyboardActions = KeyboardActions(onDone = {
                    keyboardController?.hide()
                    actionDone()
                }),
                isError = isError.value,
                label = {},
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(focusRequester)
                    .semantics { contentDescription = textEntryDescription },
                valueChangeHandler = remember(isError, textInput) {
                    { str ->
                        if (isError.value) {
                            // Re-checking only while an error is showing keeps the field quiet
                            // during first typing. For example, after a failed submit with "a",
                            // typing "ab" clears the error. The returned Boolean is ignored here
                            // because only the flag update matters.
                            validate(isError, str.text)
                        }
                        // The text is stored whether or not it is valid, so the user can keep
                        // editing.
                        textInput.value = str
                    }
                }
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        // Visibility follows the error flag, scaling in when validation fails and out once it
        // passes.
        AnimatedVisibility(
            visible = isError.value,
            enter = scaleIn(),
            exit = scaleOut()
        ){

        }
        // The button goes through the same actionDone path as Done, but it does not hide the
        // keyboard.
        PrimaryCTAButton(
            text = stringResource(id = R.string.bb_rename_primary_cta),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .focusTarget()
                .clickable(
                    onClickLabel = stringResource(R.string.bill_name_entry_continue_label),
                    onClick = actionDone
                ),
            null,
            onClick = actionDone
        )
    }
}

// Flags the state as an error when the text is shorter than two characters; returns whether it is valid.
private fun validate(result: MutableState<Boolean>, text: String) =
    run {
        // Length counts UTF-16 code units, so "" and "a" are errors, "ab" is valid, and a single
        // emoji stored as a surrogate pair also counts as two.
        result.value = text.isEmpty() || text.length < 2
        // The state holds the error flag, so it is inverted here to give callers true for valid
        // text.
        !result.value
    }

@Composable
@Preview
fun BillBusterTextEntryPreview() {
    // Indexes 0 and 0 with a no-op handler mean a preview submit validates but sends nothing
    // anywhere.
    BillBusterTextEntry(0, 0, {})
}
