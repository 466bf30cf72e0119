/*
 * Renders a bill card's amount question: an optional subtitle, a numeric text field with a leading
 * icon and an error message, and a continue button. Each keystroke is filtered through
 * validAmount, so the field only holds up to ten whole digits and two decimals. Both the button
 * and the keyboard's Done action run validateAmount, which sets the shared isError state for
 * empty, unparseable or non-positive text. A valid amount is reformatted by sanitizeInput. Only
 * the button also sends an AmountSubmit action carrying the question id, group index and card
 * index.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.questions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.core.home.billbuster.models.BillSource
import com.syrono.mseapp.core_ui.composables.buttoncomposables.OutlinedCTAButton
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.extensions.nullIfEmpty
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterAction
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDefaultContents
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardTitle
import com.syrono.mseapp.features.home.mymse.billbuster.models.QuestionDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.QuestionType
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern

@Composable
fun CardSubtitleIfAvailable(cardInfo: BillBusterCardDefaultContents) {
    // Draws nothing unless the subtitle is non-null and nullIfEmpty leaves a value.
    cardInfo.subtitle?.nullIfEmpty()?.let { subtitle ->
        MseText(text = subtitle, style = mseTypography.subtitle2, color = colorResource(id = R.color.light_navy))
    }
}

// Up to the given number of whole digits with an optional fraction part, or a lone decimal point
private fun decimalDigitsPattern(digitsBeforeZero: Int, digitsAfterZero: Int): Pattern {
    // The possessive quantifier takes the whole-digit run without backtracking, and matches() must
    // cover the full string with one alternative, so "12.3", "12." and "" pass while "12.345" and
    // "1,234" fail.
    return Pattern.compile("[0-9]{0,$digitsBeforeZero}+((\\.[0-9]{0,$digitsAfterZero})?)|(\\.)?")
}

/**
 * A new Pattern is compiled on every call, with ten whole digits and two decimal places allowed,
 * so "1234567890.99" passes and "12345678901" fails.
 */
fun validAmount(text: String): Boolean {
    return decimalDigitsPattern(10, 2).matcher(text).matches()
}

@Composable
fun BillBusterAmountEntry(
    question: BillBusterCardDisplayModel.BillBusterCardQuestionDisplayModel,
    groupIndex: Int,
    cardIndex: Int,
    onBillBusterAction: (BillBusterAction) -> Unit
) {
    // The text is kept with remember, not rememberSaveable, so it is lost on recreation while
    // isError below survives.
    val textState = remember { mutableStateOf(TextFieldValue("")) }
    val isError = rememberSaveable { mutableStateOf(false) }

    val clickHandler = {
        if (validateAmount(isError, textState.value.text)) {
            // For example "1234.5" becomes "1,234.50": the UK currency format adds the grouping
            // comma and pads to two decimals.
            val formatted = sanitizeInput(textState.value.text)
            // The field gets the comma-free "1234.50" because the pattern in validAmount has no
            // comma, so later edits to a comma string would all be rejected; the action below
            // still receives the form with the comma.
            textState.value = TextFieldValue(formatted.filter { c -> c != ',' })
            onBillBusterAction(BillBusterAction.AmountSubmit(question.question.id, groupIndex, cardIndex, formatted))
        }
    }

    CardSubtitleIfAvailable(question.cardInfo)

    AmountOutlinedTextField(
        textState = textState,
        isError = isError.value,
        placeholder = { Text(text = stringResource(id = R.string.amount_placeholder_text)) },
        valueChangeHandler = remember(textState) {
            {
                // An edit that fails the pattern is dropped and the previous value stays, so
                // typing a third decimal digit has no visible effect.
                if (validAmount(it.text)) {
                    textState.value = it
                }
            }
        },
        validate = remember(isError) {
            ({ validateAmount(isError, it) })
        },
        sanitise = remember(textState) {
            { textState.value = TextFieldValue(sanitizeInput(it).filter { c -> c != ',' }) }
        }
    )
    // The same clickHandler is wired to the modifier's clickable, which also supplies the
    // accessibility click label, and to the button's own onClick.
    OutlinedCTAButton(
        text = stringResource(id = R.string.bill_buster_select_date_button),
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp).focusTarget()
            .clickable(
                onClickLabel = stringResource(id = R.string.billbuster_question_amount_continue_label),
                onClick = clickHandler
            ),
        null,
        onClick = clickHandler
    )
}

private fun validateAmount(isError: MutableState<Boolean>, it: String): Boolean {
    // The error is set for "" as empty, for "." because toBigDecimalOrNull gives null and the
    // elvis yields true, and for "0" or "0.00" because zero is not below zero; "0.01" clears it.
    isError.value = it.isEmpty() || it.toBigDecimalOrNull()?.let { amount -> BigDecimal.ZERO >= amount } ?: true
    // Returns the inverse of the flag just stored, so callers and the error message read the same
    // result.
    return !isError.value
}

// Formats as a UK currency amount without the pound sign
private fun sanitizeInput(text: String): String =
    NumberFormat.getCurrencyInstance(Locale.UK).format(BigDecimal(text)).filter { it != '£' }

@Composable
fun AmountOutlinedTextField(
    modifier: Modifier = Modifier,
    textState: MutableState<TextFieldValue>,
    isError: Boolean,
    placeholder: @Composable () -> Unit,
    valueChangeHandler: (TextFieldValue) -> Unit,
    validate: (String) -> Boolean,
    sanitise: (String) -> Unit
) {
    // The keyboard controller can be null, so it is only used through a safe call in onDone.
    val softwareKeyboard = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val interactionSource = remember { MutableInteractionSource() }
    // Tracks focus from the TextField's interactions so the border below can change colour.
    val focused by interactionSource.collectIsFocusedAsState()

    Row(
        modifier = Modifier
            .wrapContentSize()
            .padding(top = 8.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .border(
                1.dp,
                if (isError) {
                    // Error takes priority over focus, so an invalid field keeps its red border
                    // even while focused.
                    colorResource(id = R.color.error_red)
                } else if (focused) {
                    colorResource(id = R.color.light_teal)
                } else colorResource(id = R.color.light_navy_60), RoundedCornerShape(10.dp)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and the divider are fixed at 56dp high to line up with the TextField in the
        // centred Row.
        Image(
            painter = painterResource(id = R.drawable.ic_amount_leading_icon),
            contentDescription = null,
            modifier = Modifier.height(56.dp).width(32.dp).background(colorResource(id = R.color.light_blue))
        )
        Divider(
            modifier = Modifier.height(56.dp).width(2.dp),
            color = colorResource(id = R.color.light_navy_60)
        )
        // The value comes from the caller's state and every change goes back through
        // valueChangeHandler, so the caller decides which edits are kept.
        TextField(
            value = textState.value,
            onValueChange = valueChangeHandler,
            placeholder = placeholder,
            textStyle = mseTypography.body1.copy(textAlign = TextAlign.Start),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    val valid = validate(textState.value.text)
                    softwareKeyboard?.hide()
                    if (valid) {
                        // Reformats the text only when it is valid, because sanitizeInput would
                        // otherwise receive text that BigDecimal cannot parse.
                        sanitise(textState.value.text)
                        // A valid Done clears focus; an invalid one moves focus down instead,
                        // leaving the error message visible.
                        focusManager.clearFocus()
                    } else focusManager.moveFocus(FocusDirection.Down)
                }
            ),
            colors = mseAmountTextFieldColors(),
            singleLine = true,
            interactionSource = interactionSource
        )
    }
    // Shown whenever the caller reports an error, animated in and out as isError changes.
    AnimatedVisibility(visible = isError) {
        MseText(
            text = if (textState.value.text == "") {
                stringResource(id = R.string.billbuster_question_amount_error_blank)
            } else {
                stringResource(id = R.string.billbuster_question_amount_error_minimum)
            },
            modifier = Modifier.padding(top = 10.dp),
            style = mseTypography.subtitle2,
            color = colorResource(id = R.color.error_red)
        )
    }
}

@Composable
fun mseAmountTextFieldColors(): TextFieldColors {
    // All indicator colours are transparent so the only outline is the Row's border drawn by
    // AmountOutlinedTextField.
    return TextFieldDefaults.textFieldColors(
        textColor = colorResource(id = R.color.mse_navy),
        backgroundColor = Color.White,
        cursorColor = colorResource(id = R.color.mse_navy),
        errorCursorColor = colorResource(id = R.color.error_red),
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        focusedLabelColor = colorResource(id = R.color.dark_teal),
        unfocusedLabelColor = colorResource(id = R.color.light_navy_40),
        errorLabelColor = colorResource(id = R.color.error_red),
        placeholderColor = colorResource(id = R.color.light_navy_40)
    )
}

/**
 * Previews the amount question with fixed sample card data and an action handler that does
 * nothing.
 */
@Preview
@Composable
fun PreviewBillBusterAmountEntry() {
    Column {
        // Zero indices stand for the first group and card, matching what a real screen passes into
        // AmountSubmit.
        BillBusterAmountEntry(
            question = BillBusterCardDisplayModel.BillBusterCardQuestionDisplayModel(
                id = "BillBusterCardQuestion",
                cardInfo = BillBusterCardDefaultContents(
                    title = BillBusterCardTitle(
                        title = "Plusnet",
                        hint = "More info needed"
                    ),
                    subtitle = "",
                    lastPaid = "",
                    amount = "",
                    yearlyCost = "",
                    billSource = BillSource.OPEN_BANKING
                ),
                question = QuestionDisplayModel(
                    id = "Question1",
                    type = QuestionType.Amount,
                    question = "How much do you pay each month?",
                    description = "If you don't know the exact amount down to a penny, enter a rough amount",
                    prompt = null
                )
            ),
            groupIndex = 0,
            cardIndex = 0,
            onBillBusterAction = {}
        )
    }
}
