/*
 * Builds the form for adding a bill by hand. It has a header, radio options for broadband and
 * mobile (plus car insurance when enabled), an animated error line, a warning caption and a
 * continue button, with a dimmed loading overlay. AddManualBill reads state from AddABillViewModel
 * and passes plain values and callbacks to AddManualBillComposableState, which holds no state, so
 * previews can drive it with fixed inputs. Option taps go back through updateSelectedOption and
 * the button through onUserConfirmAddNewManualBillTapped; the view model then changes its state
 * and the form recomposes.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.manualbillentry.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import com.syrono.mseapp.core_ui.composables.LoadingAnimation
import com.syrono.mseapp.core_ui.composables.MseSectionHeader
import com.syrono.mseapp.core_ui.composables.buttoncomposables.PrimaryCTAButton
import com.syrono.mseapp.core_ui.composables.radiobuttoncomposables.RadioButtonWithIcon
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseTextWithIcon
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.home.mymse.billbuster.manualbillentry.AddABillViewModel
import com.syrono.mseapp.features.home.mymse.billbuster.manualbillentry.SelectedOption

@Composable
fun AddManualBill(
    modifier: Modifier,
    viewModel: AddABillViewModel
) {
    // remember keeps the same state holder across recompositions, and the by delegate reads its
    // current value, so a change made by the view model recomposes this function with the new
    // selection.
    val selectedOption by remember { viewModel.manualBillSelectedOption }
    val showInputError by remember { viewModel.manualBillInputError }
    val showLoadingState by remember { viewModel.manualBillLoadingState }
    // carInsurance is read through value on each recomposition rather than through a remembered
    // delegate; it decides both whether the third option appears and which warning text is used.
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
 * Every input is a plain value or callback, so this function owns no state; the same inputs always
 * give the same layout, which is what the previews below rely on.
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
    // The padding is added to the caller's modifier, so the caller's size constraints still apply;
    // the weighted Spacer further down needs a bounded height from them to push the button to the
    // bottom.
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MseSectionHeader(stringResource(id = R.string.manual_bill_entry_add_bill_header))
        // Each option is selected exactly when selectedOption equals its value, so at most one
        // shows as selected and SelectedOption.NONE shows none, as in the last three previews.
        RadioButtonWithIcon(
            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
            textRes = R.string.manual_bill_entry_broadband_option,
            iconRes = R.drawable.ic_broadband,
            selected = selectedOption == SelectedOption.BROADBAND,
            onButtonTapped = { updateSelectedOption(SelectedOption.BROADBAND) }
        )
        RadioButtonWithIcon(
            modifier = Modifier,
            textRes = R.string.manual_bill_entry_mobile_option,
            iconRes = R.drawable.ic_mobile,
            selected = selectedOption == SelectedOption.MOBILE,
            onButtonTapped = { updateSelectedOption(SelectedOption.MOBILE) }
        )
        // With the flag false, no button shows as selected even if selectedOption is
        // CAR_INSURANCE, because only this hidden button compares against that value.
        if (carInsuranceOption) {
            RadioButtonWithIcon(
                modifier = Modifier.padding(top = 8.dp),
                textRes = R.string.manual_bill_entry_car_insurance_option,
                iconRes = R.drawable.ic_car_insurance,
                selected = selectedOption == SelectedOption.CAR_INSURANCE,
                onButtonTapped = { updateSelectedOption(SelectedOption.CAR_INSURANCE) }
            )
        }
        // The error line animates in and out as showInputError changes, instead of appearing
        // abruptly under the options.
        AnimatedVisibility(visible = showInputError) {
            ManualBillNoInputError()
        }
        // The caption follows the same flag as the third option, so the warning names car
        // insurance only when that option is shown.
        MseText(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(
                if (carInsuranceOption)
                    R.string.manual_bill_entry_early_stages_warning_with_car_insurance
                else
                    R.string.manual_bill_entry_early_stages_warning
            ),
            style = mseTypography.caption,
            color = colorResource(id = R.color.light_navy)
        )
        // A weight of 1f takes all the height left in the Column, which keeps the continue button
        // at the bottom however many options are shown.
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
        // The overlay is a sibling emitted after the Column, so it covers the form only when the
        // caller's layout stacks its children; its transition state is rebuilt from
        // showLoadingState on each recomposition.
        LoadingAnimationBackgroundColor()
    }
}

/**
 * Preview with the car insurance option shown and selected.
 */
@Preview
@Composable
fun AddManualBillComposableCarInsurancePreview() {
    // The Scaffold's content padding is passed in through the modifier so the form sits inside the
    // scaffold's insets.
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

/**
 * Preview with car insurance hidden and broadband selected.
 */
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

/**
 * Preview with the no-input error line visible under the options.
 */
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

/**
 * This is declared as a composable lambda with an AnimatedVisibilityScope receiver so it can be
 * passed straight in as the content of AnimatedVisibility.
 */
internal val ManualBillNoInputError: @Composable() (AnimatedVisibilityScope.() -> Unit) =
    @Composable() {
        // The arguments are positional, so their order must match MseTextWithIcon's parameter
        // list; the text and the icon both use the error colour.
        MseTextWithIcon(
            Modifier.padding(top = 4.dp),
            stringResource(R.string.manual_bill_entry_add_manual_error_no_input),
            mseTypography.caption,
            colorResource(id = R.color.error_red),
            R.drawable.icon_info,
            colorResource(R.color.error_red),
            false,
            8.dp
        )
    }

// Dimmed full-screen overlay with a centred loading animation
internal val LoadingAnimationBackgroundColor: @Composable() (AnimatedVisibilityScope.() -> Unit) =
    {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.black_alpha_60)),
            contentAlignment = Alignment.Center
        ) {
            // The Box fills the whole area and centres this animation over the translucent
            // background.
            LoadingAnimation()
        }
    }

/**
 * Preview with nothing selected and car insurance shown; the default PaddingValues gives zero
 * padding.
 */
@Preview
@Composable
internal fun ManualBillComposableStatePreview1(
    innerPadding: PaddingValues = PaddingValues()
) {

    AddManualBillComposableState(
        Modifier.padding(innerPadding),
        true,
        SelectedOption.NONE,
        false,
        false,
        {},
        {}
    )
}

/**
 * Same as the preview above, but with car insurance hidden, so the caption uses the shorter
 * warning.
 */
@Preview
@Composable
internal fun ManualBillComposableStatePreview2(
    innerPadding: PaddingValues = PaddingValues()
) {

    AddManualBillComposableState(
        Modifier.padding(innerPadding),
        false,
        SelectedOption.NONE,
        false,
        false,
        {},
        {}
    )
}

/**
 * Nothing selected with the error line shown, the state the view model sets when continue is
 * tapped without a choice.
 */
@Preview
@Composable
internal fun ManualBillComposableStatePreview3(
    innerPadding: PaddingValues = PaddingValues()
) {

    AddManualBillComposableState(
        Modifier.padding(innerPadding),
        false,
        SelectedOption.NONE,
        true,
        false,
        {},
        {}
    )
}
