package com.syrono.mseapp.features.home.mymse.billbuster.manualbillentry.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.LoadingAnimation
import com.syrono.mseapp.core_ui.composables.textcomposables.MseTextWithIcon
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.home.mymse.billbuster.manualbillentry.SelectedOption

/**
 * The receiver is AnimatedVisibilityScope, so this can be passed directly as AnimatedVisibility
 * content. The arguments are positional, so their order must match MseTextWithIcon's parameters.
 */
internal val ManualBillNoInputError: @Composable() (AnimatedVisibilityScope.() -> Unit) =
    @Composable() {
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
            LoadingAnimation()
        }
    }

/**
 * These three previews differ only in their boolean arguments. Here the first boolean is true.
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

@Preview
@Composable
internal fun ManualBillComposableStatePreview2(
    innerPadding: PaddingValues = PaddingValues()
) {

    // Baseline preview: every boolean is false and no option is selected.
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

@Preview
@Composable
internal fun ManualBillComposableStatePreview3(
    innerPadding: PaddingValues = PaddingValues()
) {

    // Same as the previous preview, except that the second boolean argument is true.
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
