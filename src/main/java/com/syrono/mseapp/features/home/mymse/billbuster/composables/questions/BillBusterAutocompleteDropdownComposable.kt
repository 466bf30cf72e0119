/*
 * Builds a searchable dropdown question for a bill card: the user types into an outlined text
 * field, the question's selections are filtered case-insensitively by the trimmed text, and
 * pressing continue sends an AutocompleteDropdownSubmit action with the question id and the group
 * and card indices. The typed text, the expanded flag and the error flag all live in
 * BillBusterAutocompleteDropdownEntry. They flow down into the text field, the menu and its rows
 * as plain values, and changes come back up through callbacks. Each menu row bolds the first
 * case-insensitive match of the typed text and draws a hairline divider along its bottom edge.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.questions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core.home.billbuster.models.BillSource
import com.syrono.mseapp.core_ui.composables.buttoncomposables.OutlinedCTAButton
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterAction
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDefaultContents
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardTitle
import com.syrono.mseapp.features.home.mymse.billbuster.models.QuestionDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.QuestionType

import kotlinx.coroutines.flow.filter

/**
 * composed is used so the modifier can read LocalDensity and turn the Dp stroke width into pixels.
 */
fun Modifier.bottomBorder(strokeWidth: Dp, color: Color) = composed {
    val density = LocalDensity.current
    val strokeWidthPx = density.run { strokeWidth.toPx() }
    Modifier.drawBehind {
        // Draw a line along the bottom edge
        val width = size.width
        // A line's stroke is centred on its y coordinate, so moving it up half a stroke keeps it
        // inside the bounds; for a 100px-tall row with a 2px stroke, y is 99 and the line covers
        // 98 to 100.
        val height = size.height - strokeWidthPx / 2
        drawLine(
                color = color,
                start = Offset(x = 0f, y = height),
                end = Offset(x = width, y = height),
                strokeWidth = strokeWidthPx,
        )
    }
}

@Composable
fun BillBusterAutocompleteDropdownEntry(
        question: BillBusterCardDisplayModel.BillBusterCardQuestionDisplayModel,
        groupIndex: Int,
        cardIndex: Int,
        onBillBusterAction: (action: BillBusterAction) -> Unit,
) {
    val isExpanded = remember { mutableStateOf(false) }
    var expanded by isExpanded
    val interactionSource = remember { MutableInteractionSource() }
    LaunchedEffect(interactionSource) {
        interactionSource.interactions
            .filter { it is PressInteraction.Release }
            .collect { expanded = true }
    }
    // Holds the raw text, either typed or picked from the menu. It starts empty, so pressing
    // continue before any input shows the error label.
    val selected = remember { mutableStateOf("") }
    var questionText by selected
    val isError = remember { mutableStateOf(false) }
    var isShowError by isError
    // Shared by the button and its clickable modifier. Non-empty text is submitted trimmed and
    // clears the error; empty text only raises the error and sends no action.
    val onClick: () -> Unit = {
        if (questionText.isNotEmpty()) {
            onBillBusterAction(
                    BillBusterAction.AutocompleteDropdownSubmit(
                            question.question.id,
                            groupIndex,
                            cardIndex,
                            questionText.trim()
                    )
            )
            isShowError = false

        } else {
            isShowError = true
        }
    }
    Column {
        val modifier = Modifier.padding(top = 8.dp)

        // onExpandedChange always sets expanded to true, so tapping the box never closes the menu;
        // it closes only on dismiss or when a real option is picked.
        ExposedDropdownMenuBox(
                expanded = expanded,
                onExpandedChange = {
                    expanded = true
                },
                modifier = modifier,
        ) {
            // Every keystroke stores the new text, reopens the menu and clears any shown error.
            MseDropdownTextField(isShowError, questionText, expanded) {
                questionText = it
                expanded = true
                isShowError = false
            }
            val selectionOptions = question.question.selections
            // Null selections give an empty list. Because contains with an empty string is true,
            // blank text matches every option; typing "plus" keeps "Plusnet".
            val filteringOptions = selectionOptions?.filter { it.contains(questionText.trim(), ignoreCase = true) } ?: emptyList()
            // When nothing matches, the menu shows a single localized no-results row in place of
            // the options.
            MseExposedDropDownMenu(
                    expanded,
                    if (filteringOptions.isNotEmpty())
                        filteringOptions
                    else
                        mutableListOf(stringResource(R.string.billbuster_question_no_results_found)),
                    questionText,
                    { expanded = false },
            ) {
                // The "no results" placeholder is not a selectable option
                if (filteringOptions.isNotEmpty()) {
                    questionText = it
                    expanded = false
                    isShowError = false
                }
            }
        }
        // The error label fades in and out as the flag changes, instead of appearing abruptly.
        AnimatedVisibility(isShowError) {
            errorLabel()
        }

        // The clickable here and the button's own onClick both run the same onClick, so the submit
        // and error logic lives in one place.
        val continueButtonModifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .focusTarget() // Defining a target for key events.
                .clickable(
                        onClickLabel = stringResource(id = R.string.billbuster_question_amount_continue_label),
                        onClick = onClick,
                )
        OutlinedCTAButton(
                stringResource(R.string.bill_buster_select_date_button),
                continueButtonModifier,
                null,
                onClick = onClick,
        )
    }
}

@Composable
fun errorLabel() {
    MseText(
        text = stringResource(id = R.string.bb_autocomplete_error_blank),
        modifier = Modifier.padding(top = 10.dp),
        style = mseTypography.subtitle2,
        color = colorResource(id = R.color.error_red)
    )
}

/**
 * The border is red whenever isError is set, whatever the focus state; otherwise it is teal when
 * focused and navy when not. The trailing arrow icon follows isExpanded.
 */
@Composable
fun MseDropdownTextField(isError: Boolean, selected: String, isExpanded: Boolean, onChange: (String) -> Unit) {
    val colors = ExposedDropdownMenuDefaults.outlinedTextFieldColors(
            textColor = colorResource(id = R.color.mse_navy),
            backgroundColor = colorResource(id = R.color.white),
            cursorColor = colorResource(id = R.color.mse_navy),
            trailingIconColor = colorResource(id = R.color.mse_navy),
            focusedBorderColor = colorResource(id = if (isError) R.color.error_red else R.color.light_teal),
            unfocusedBorderColor = colorResource(id = if (isError) R.color.error_red else R.color.mse_navy)
    )

    // Text changes are not stored here; they are forwarded to onChange, and the caller must feed
    // the new value back in through selected.
    OutlinedTextField(selected, { onChange(it) }, Modifier.fillMaxWidth(), trailingIcon = {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = isExpanded)
    }, shape = RoundedCornerShape(8.dp), colors = colors)
}

/**
 * Wraps the menu in a MaterialTheme whose medium shape is an 8dp rounded rectangle, so the popup's
 * corners match the 8dp hairline border drawn around it.
 */
@Composable
fun ExposedDropdownMenuBoxScope.MseExposedDropDownMenu(
        isExpanded: Boolean,
        filteringOptions: List<String>,
        selected: String,
        onDismissRequest: () -> Unit,
        onClick: (String) -> Unit,
) {
    MaterialTheme(
            shapes = MaterialTheme.shapes.copy(
                    medium = RoundedCornerShape(
                            8.dp,
                    ),
            ),
    ) {
        ExposedDropdownMenu(
                expanded = isExpanded,
                onDismissRequest = { onDismissRequest() },
                modifier = Modifier.border(
                        Dp.Hairline,
                        colorResource(id = R.color.light_navy_40),
                        RoundedCornerShape(8.dp),
                ),
        ) {
            // One row is emitted for each option, in list order, and the current text is passed
            // down so a row can highlight itself and its match.
            filteringOptions.forEach {
                MseDropDownMenuItem(selected, it, isExpanded, onClick)
            }
        }
    }
}

@Composable
fun MseDropDownMenuItem(selected: String, it: String, isExpanded: Boolean, onClick: (String) -> Unit) {
    // A row gets the sky-blue background only when its option equals the current text, ignoring
    // case; typing "plusnet" highlights "Plusnet", while a partial match stays white.
    val modifier = Modifier
            .background(colorResource(id = if (selected.equals(it, ignoreCase = true)) R.color.sky_blue_10 else R.color.white))
            .bottomBorder(Dp.Hairline, colorResource(id = R.color.divider_grey))
    DropdownMenuItem(
            onClick = { onClick(it) },
            modifier = modifier,
    ) {
        Column {
            MultiStyleText(
                    searchQuery = selected,
                    color = colorResource(id = R.color.mse_link_blue),
                    searchItem = it,
                    highlightStyle = SpanStyle(fontWeight = FontWeight.Bold),
            )
        }
    }
}

@Composable
fun MultiStyleText(
        searchQuery: String,
        color: Color,
        searchItem: String,
        highlightStyle: SpanStyle,
) {
    // A local helper that builds the styled label from the item text and the query.
    fun getAnnotatedString(
            text: String,
            searchQuery: String,
            highlightStyle: SpanStyle,
    ): AnnotatedString {
        // Only the first case-insensitive occurrence is bolded. For "Plusnet" with the query
        // "net", the start is 4 and the style spans 4 to 7. An empty query gives a zero-length
        // span, so nothing shows as bold.
        val startIndex = text.indexOf(searchQuery, 0, true)
        val builder = AnnotatedString.Builder(text)

        // A negative index means no match, and the text is then returned with no added style.
        if (startIndex >= 0) {
            /*Highlight searchQuery in text*/
            builder.addStyle(
                    style = highlightStyle,
                    start = startIndex,
                    end = startIndex + searchQuery.length,
            )
        }

        return builder.toAnnotatedString()
    }

    Text(
            text = getAnnotatedString(
                    searchItem,
                    searchQuery,
                    highlightStyle = highlightStyle,
            ),
            color = color,
    )
}

/**
 * The preview passes an empty selections list, so opening the menu shows only the no-results row.
 */
@Preview(showBackground = true)
@Composable
fun PreviewBillBusterProvidersEntry() {
    Column {
        BillBusterAutocompleteDropdownEntry(
                question = BillBusterCardDisplayModel.BillBusterCardQuestionDisplayModel(
                        id = "BillBusterCardQuestion",
                        cardInfo = BillBusterCardDefaultContents(
                                title = BillBusterCardTitle(
                                        title = "Plusnet",
                                        hint = "More info needed",
                                ),
                                amount = "",
                                lastPaid = "",
                                yearlyCost = "",
                                subtitle = "",
                                billSource = BillSource.OPEN_BANKING,
                        ),
                        question = QuestionDisplayModel(
                                "Question1",
                                QuestionType.Amount,
                                "How much do you pay each month?",
                                "Providers",
                                null,
                                null,
                                emptyList(),
                        ),
                ),
                groupIndex = 0,
                cardIndex = 0,
                onBillBusterAction = {},
        )
    }
}
