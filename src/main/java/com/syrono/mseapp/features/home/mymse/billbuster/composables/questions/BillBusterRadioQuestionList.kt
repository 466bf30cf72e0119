/*
 * Asks a single-choice question. Each option string becomes a selectable row with a radio button,
 * and the continue button passes the chosen string to onSubmit. The selection and the error flag
 * are both kept in rememberSaveable state, so they survive recreation, and choosing any row clears
 * the error.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.questions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.buttoncomposables.OutlinedCTAButton
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography

/**
 * One radio row per option and a continue button. The chosen option is passed to onSubmit as
 * listed; continuing with nothing chosen shows an error instead.
 */
@Composable
fun BillBusterRadioQuestionList(
    options: List<String>,
    onSubmit: (String) -> Unit
) {
    // null means nothing has been chosen yet. Rows match the selection by string equality, so if
    // options holds the same text twice, both rows show as selected and onSubmit gets that text
    // either way.
    var selectedOption by rememberSaveable { mutableStateOf<String?>(null) }
    var isError by rememberSaveable { mutableStateOf(false) }

    // The delegated property is copied into a local val so the null check can smart-cast it. With
    // options First, Second and Third, tapping Second and then continue calls onSubmit("Second"),
    // while continuing with no row tapped only sets isError.
    val submit: () -> Unit = {
        val selection = selectedOption
        if (selection != null) {
            onSubmit(selection)
        } else {
            isError = true
        }
    }

    // selectableGroup marks the column as a single radio group for accessibility services.
    Column(
        modifier = Modifier
            .padding(top = 8.dp)
            .selectableGroup(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole row is the touch target, and Role.RadioButton tells accessibility services it
        // behaves as one radio option.
        options.forEach { option ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = option == selectedOption,
                        role = Role.RadioButton,
                        onClick = {
                            selectedOption = option
                            isError = false
                        }
                    )
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // onClick is null, so the button itself takes no taps and the row's selectable
                // handles them, which avoids a second clickable target inside the row.
                RadioButton(
                    selected = option == selectedOption,
                    onClick = null,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = colorResource(id = R.color.dark_teal),
                        unselectedColor = colorResource(id = R.color.light_navy_60)
                    )
                )
                MseText(
                    modifier = Modifier.padding(start = 12.dp),
                    text = option,
                    style = mseTypography.body1
                )
            }
        }
        // The no-selection message shows only after continue was pressed with nothing chosen, and
        // it hides again as soon as a row is picked.
        AnimatedVisibility(visible = isError) {
            MseText(
                text = stringResource(id = R.string.bb_radio_error_no_selection),
                modifier = Modifier.padding(top = 10.dp),
                style = mseTypography.subtitle2,
                color = colorResource(id = R.color.error_red)
            )
        }
        // Continue is always enabled; whether anything was chosen is checked inside submit, not by
        // disabling the button.
        OutlinedCTAButton(
            text = stringResource(id = R.string.continue_prompt),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            onClick = submit
        )
    }
}

@Preview(showBackground = true)
@Composable
fun BillBusterRadioQuestionListPreview() {
    // The preview shows three sample options with a submit callback that does nothing.
    BillBusterRadioQuestionList(options = listOf("First", "Second", "Third"), onSubmit = {})
}
