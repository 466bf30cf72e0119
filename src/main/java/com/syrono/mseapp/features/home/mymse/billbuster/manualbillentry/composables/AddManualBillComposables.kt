package com.syrono.mseapp.features.home.mymse.billbuster.manualbillentry.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.MseSectionHeader
import com.syrono.mseapp.core_ui.composables.buttoncomposables.PrimaryCTAButton
import com.syrono.mseapp.core_ui.composables.radiobuttoncomposables.RadioButtonWithIcon
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.home.mymse.billbuster.manualbillentry.AddABillViewModel
import com.syrono.mseapp.features.home.mymse.billbuster.manualbillentry.SelectedOption

@Composable
fun AddManualBill(
    modifier: Modifier,
    viewModel: AddABillViewModel
) {
    // remember has no key, so the State holders from the first viewModel are kept for this
    // composition. Reads go through the delegates, so a change in the view model recomposes this
    // screen.
    val selectedOption by remember { viewModel.manualBillSelectedOption }
    val showInputError by remember { viewModel.manualBillInputError }
    val showLoadingState by remember { viewModel.manualBillLoadingState }
    // This is the stateful wrapper. It binds the view model to the stateless composable below,
    // which the previews drive with fixed values.
    AddManualBillComposableState(
        modifier = modifier,
        carInsuranceOption = viewModel.carInsurance.value,
        selectedOption = selectedOption,
        showInputError = showInputError,
        showLoadingState = showLoadingState,
        updateSelectedOption = viewModel::updateSelectedOption,
        onContinueTapped = { viewModel.onUserConfirmAddNewManualBillTapped() }
    )
}

/**
 * Holds no state of its own. Every value arrives as a parameter and every user action goes back
 * through the two callbacks.
 */
@Composable
fun AddManualBillComposableState(
    modifier: Modifier,
    carInsuranceOption: Boolean,
    selectedOption: SelectedOption,
    showInputError: Boolean,
    showLoadingState: Boolean,
    updateSelectedOption: (SelectedOption) -> Unit,
    onContinueTapped: () -> Unit
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MseSectionHeader(stringResource(id = R.string.manual_bill_entry_add_bill_header))
        // Each option is selected only when it equals selectedOption, so at most one radio shows
        // as selected.
        RadioButtonWithIcon(
            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
            text = R.string.manual_bill_entry_broadband_option,
            icon = R.drawable.ic_broadband,
            isSelected = selectedOption == SelectedOption.BROADBAND,
            onTap = { updateSelectedOption(SelectedOption.BROADBAND) }
        )
        RadioButtonWithIcon(
            modifier = Modifier,
            text = R.string.manual_bill_entry_mobile_option,
            icon = R.drawable.ic_mobile,
            isSelected = selectedOption == SelectedOption.MOBILE,
            onTap = { updateSelectedOption(SelectedOption.MOBILE) }
        )
        // With carInsuranceOption false this row is not emitted. A CAR_INSURANCE selection then
        // shows no radio as selected.
        if (carInsuranceOption) {
            RadioButtonWithIcon(
                modifier = Modifier.padding(top = 8.dp),
                text = R.string.manual_bill_entry_car_insurance_option,
                icon = R.drawable.ic_car_insurance,
                isSelected = selectedOption == SelectedOption.CAR_INSURANCE,
                onTap = { updateSelectedOption(SelectedOption.CAR_INSURANCE) }
            )
        }
        // Inside the Column, the error row animates in and out and pushes the warning text below
        // it up or down.
        AnimatedVisibility(visible = showInputError) {
            ErrorRow()
        }
        // Uses the same flag as the car insurance row, so the warning matches the options on
        // screen.
        MseText(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(
                if (carInsuranceOption)
                    R.string.manual_bill_entry_early_stages_warning_with_car_insurance
                else
                    R.string.manual_bill_entry_early_stages_warning
            ),
            textStyle = mseTypography.caption,
            textColor = colorResource(id = R.color.light_navy)
        )
        // Takes the remaining height so the button sits at the bottom. This needs the Column's
        // modifier to give it a bounded height.
        Spacer(modifier = Modifier.weight(1f))
        PrimaryCTAButton(
            text = stringResource(id = R.string.continue_prompt),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            onClick = { onContinueTapped() }
        )
    }
    // Loading overlay drawn on top of the form
    AnimatedVisibility(visibleState = MutableTransitionState(showLoadingState)) {
        MseLoadingOverlay()
    }
}

@Preview
@Composable
fun AddManualBillComposableCarInsurancePreview() {
    Scaffold {
        AddManualBillComposableState(
            modifier = Modifier.padding(it),
            carInsuranceOption = true,
            selectedOption = SelectedOption.CAR_INSURANCE,
            showInputError = false,
            showLoadingState = false,
            updateSelectedOption = { },
            onContinueTapped = { }
        )
    }
}

@Preview
@Composable
fun AddManualBillComposablePreview() {
    Scaffold {
        AddManualBillComposableState(
            modifier = Modifier.padding(it),
            carInsuranceOption = false,
            selectedOption = SelectedOption.BROADBAND,
            showInputError = false,
            showLoadingState = false,
            updateSelectedOption = { },
            onContinueTapped = { }
        )
    }
}

@Preview
@Composable
fun AddManualBillComposableErrorPreview() {
    Scaffold {
        AddManualBillComposableState(
            modifier = Modifier.padding(it),
            carInsuranceOption = false,
            selectedOption = SelectedOption.BROADBAND,
            showInputError = true,
            showLoadingState = false,
            updateSelectedOption = { },
            onContinueTapped = { }
        )
    }
}
