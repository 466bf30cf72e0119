/*
 * A date question for the bill buster flow: a text field, an error caption and a confirm button,
 * which turn what the user typed into a date and report it upward. BillBusterDateEntry owns two
 * pieces of remembered state, the raw text and the latest validation result. It passes both into
 * MonthDatePickerWithValidation, which reads and writes them directly. Both the keyboard Done
 * action and the button run the same steps: pad the text, validate it, then store the result and
 * the padded text. Any edit resets the result to not validated, and getValidationIcon turns the
 * result into the trailing icon.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.questions

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.buttoncomposables.OutlinedCTAButton
import com.syrono.mseapp.core_ui.composables.textfieldcomposables.mseOutlinedTextFieldColors
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterAction
import org.joda.time.LocalDate

@Composable
fun BillBusterDateEntry(
    questionId: String,
    groupIndex: Int,
    cardIndex: Int,
    altFormat: Boolean,
    onBillBusterAction: (BillBusterAction) -> Unit
) {
    // Built again on every recomposition and not remembered; altFormat is passed in, and both
    // lambdas below capture this instance.
    val validationUtils = DateValidationUtils(altFormat)
    val focusRequester = remember { FocusRequester() }
    // Remembered so typed text survives recomposition; the field always starts empty.
    val dateTextFieldValueState = remember {
        mutableStateOf(TextFieldValue(""))
    }
    // Resolved here because stringResource is composable and can't be called inside the semantics
    // block that uses it.
    val contentDescriptionString = stringResource(id = R.string.bb_date_picker_edit_field)

    // Starting as ValidationNotValidated gives no trailing icon and no error state until the first
    // validation.
    val validationResultState: MutableState<DateValidationUtils.DateValidationResult> = remember {
        mutableStateOf(DateValidationUtils.DateValidationResult.ValidationNotValidated)
    }

    val datePadder: (TextFieldValue) -> TextFieldValue = { textFieldValue ->
        validationUtils.prependDayMonthYearIfRequired(textFieldValue)
    }
    val defaultCanBePast = false
    val defaultMaximumMonths = 36
    // LocalDate.now() is read on each call, so the lower bound is the date at validation time, not
    // at first composition. It is passed with false and 36, the canBePast and maximum-months
    // defaults above.
    val dateValidator: (TextFieldValue) -> DateValidationUtils.DateValidationResult = { textFieldValue ->
        val minDate = LocalDate.now()
        validationUtils.validateDate(
            minDate,
            textFieldValue.text,
            defaultCanBePast,
            defaultMaximumMonths
        )
    }

    // Runs on a button tap. The padded text is validated, not the raw text.
    val clickHandler: () -> Unit = {

        val paddedTextState: TextFieldValue = datePadder(dateTextFieldValueState.value)
        val result = dateValidator(paddedTextState)
        if (result is DateValidationUtils.DateValidationResult.ValidationSuccess) {
            // The date string is built as year-month-day from the result's fields; a result with
            // year 2025, month 6 and day 1 gives "2025-6-1".
            onBillBusterAction(
                BillBusterAction.DateConfirmation(
                    questionId,
                    groupIndex,
                    cardIndex,
                    LocalDate.parse("${result.year}-${result.month}-${result.day}")
                )
            )
        } else {
            // On any non-success result, focus goes back to the field so the user can correct it.
            focusRequester.requestFocus()
        }
        validationResultState.value = result
        dateTextFieldValueState.value = paddedTextState
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // Gets the same state objects this composable owns, so its Done handler and this click
            // handler update one shared text and result.
            MonthDatePickerWithValidation(
                textState = dateTextFieldValueState,
                result = validationResultState,
                altFormat = altFormat,
                placeholder = {
                    Text(
                        text =
                        stringResource(
                            id =
                            if (altFormat) R.string.date_picker_full_format
                            else R.string.date_picker_month_format
                        )
                    )
                },
                label = {
                    Text(
                        text =
                        stringResource(
                            id =
                            if (altFormat) R.string.full_date_question_edit_label
                            else R.string.date_question_edit_label
                        ),
                    )
                },
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(focusRequester)
                    .semantics(mergeDescendants = false) {
                        // mergeDescendants is false, so the field's child semantics are not merged
                        // into this node.
                        this.contentDescription = contentDescriptionString
                    },
                valueChangeHandler = { updatedTextFieldValue ->
                    /**
                     *  Do the following:
                     *      * reset the validation result state back to ValidationNotValidated
                     *      * assign the changed value to [dateTextFieldValueState]
                     */
                    validationResultState.value =
                        DateValidationUtils.DateValidationResult.ValidationNotValidated
                    dateTextFieldValueState.value =
                        validationUtils.sanitizeInput(updatedTextFieldValue)
                },
                dateValidator = dateValidator,
                datePadder = datePadder
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        // Re-read on each recomposition, so the caption follows validationResultState; its text
        // comes from the result's getErrorString.
        Text(
            text = validationResultState.value.getErrorString(LocalContext.current),
            color = colorResource(id = R.color.error_red),
            style = com.syrono.mseapp.core_ui.theme.mseTypography.caption,
        )
        Spacer(modifier = Modifier.height(12.dp))
        // clickHandler is attached both here, with an accessibility click label, and as the
        // button's own onClick.
        val modifier = Modifier
            .fillMaxWidth()
            .focusTarget()
            .clickable(
                onClickLabel = stringResource(id = R.string.date_picker_continue_label),
                onClick = clickHandler
            )
        // The third argument, passed by position, is null.
        OutlinedCTAButton(
            text = stringResource(id = R.string.bill_buster_select_date_button),
            modifier = modifier,
            null,
            onClick = clickHandler
        )
    }
}

/**
 * Renders the outlined text field, driven entirely by the caller's text and result states. Edits
 * go to valueChangeHandler. The keyboard Done action pads, validates and writes back, the same way
 * the caller's button does. The icon and error flag are worked out from the result on each
 * recomposition.
 */
@Composable
fun MonthDatePickerWithValidation(
    textState: MutableState<TextFieldValue>,
    result: MutableState<DateValidationUtils.DateValidationResult>,
    altFormat: Boolean,
    placeholder: @Composable (() -> Unit)?,
    label: @Composable (() -> Unit)?,
    modifier: Modifier,
    valueChangeHandler: (TextFieldValue) -> Unit,
    dateValidator: (TextFieldValue) -> DateValidationUtils.DateValidationResult,
    datePadder: (TextFieldValue) -> TextFieldValue,
) {
    val focusManager = LocalFocusManager.current

    val value = textState.value
    val onValueChange: (TextFieldValue) -> Unit = valueChangeHandler
    // Null while not validated, so the field shows no trailing icon until validation runs.
    val trailingIcon: @Composable (() -> Unit)? = getValidationIcon(result.value)
    val isError: Boolean = result.value.isInError()
    // Formatting happens only in how the text is shown; textState keeps the unformatted
    // characters. The mask is "DDMMYYYY" for the full date and "MMYYYY" otherwise.
    val visualTransformation = MonthYearVisualTransformation(
        if (altFormat) "DDMMYYYY" else "MMYYYY"
    )

    // A number keyboard, since the masks above only hold digit positions.
    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Decimal
    )

    val keyboardActions = KeyboardActions(
        onDone = {
            val paddedTextState: TextFieldValue = datePadder(textState.value)
            val validationResult = dateValidator(paddedTextState)
            if (validationResult is DateValidationUtils.DateValidationResult.ValidationSuccess) {
                // Focus moves down only on success. On failure it stays in the field, where the
                // error icon and caption now show.
                focusManager.moveFocus(FocusDirection.Down)
            }
            result.value = validationResult
            textState.value = paddedTextState
        },
    )
    // Keeps entry on one line, so pressing Enter does not add a line break.
    val singleLine: Boolean = true
    val colors = mseOutlinedTextFieldColors()
    val textStyle = mseTypography.body1.copy(textAlign = TextAlign.Start)

    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = textStyle,
        label = label,
        placeholder = placeholder,
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        colors = colors
    )

}

/**
 * Maps a validation result to the field's trailing-icon slot. It returns a composable lambda, not
 * the icon itself, so the resource and context lookups run later inside composition.
 */
fun getValidationIcon(
    value: DateValidationUtils.DateValidationResult
): (@Composable () -> Unit)? {
    // A null slot means OutlinedTextField draws no trailing icon.
    if (value is DateValidationUtils.DateValidationResult.ValidationNotValidated) {
        return null
    }
    if (value is DateValidationUtils.DateValidationResult.ValidationSuccess) {
        // The success tick is decorative and has no content description.
        return {
            Icon(
                imageVector = Icons.Filled.CheckCircle,
                contentDescription = null
            )
        }
    }
    // Every other result gets the alert icon.
    return {
        val painter: Painter = painterResource(id = R.drawable.icon_alert_circle)
        // With an unspecified tint, Icon applies no colour filter, so the drawable keeps its own
        // colours.
        val colour: Color = Color.Unspecified
        val context: Context = LocalContext.current
        // The error text becomes the icon's description, so screen readers announce the error.
        val description: String? = value.getErrorString(context)
        Icon(
            painter = painter,
            contentDescription = description,
            tint = colour
        )
    }
}

@Preview
@Composable
fun BillBusterDateEntryPreview(){
    // Previews the month-and-year form (altFormat false), with a no-op action handler.
    BillBusterDateEntry(
        questionId = "",
        groupIndex = 0,
        cardIndex = 0,
        altFormat = false ,
        onBillBusterAction = { }
    )
}
