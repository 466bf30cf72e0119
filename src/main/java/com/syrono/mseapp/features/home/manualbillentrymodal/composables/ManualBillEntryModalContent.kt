/*
 * Shows a white rounded card that promotes manual bill entry, with a title, a body text and a pair
 * of buttons. The isSignedIn flag picks both the body text and the primary button: signed-in users
 * get the registered text and a "try it" action, others get the unregistered text and a register
 * action. The secondary button is wired to onCloseTapped. The composable keeps no state of its
 * own, so the caller decides what each tap does.
 */
package com.syrono.mseapp.features.home.manualbillentrymodal.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.buttoncomposables.GroupedButtons
import com.syrono.mseapp.core_ui.composables.textcomposables.MseSplitLineText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography

/**
 * Callers must pass all three callbacks, but only two can fire in one composition: onCloseTapped,
 * plus either onTryItTapped or onRegisterTapped depending on isSignedIn.
 */
@Composable
fun ManualBillEntryModalContent(
    isSignedIn: Boolean,
    onRegisterTapped: () -> Unit,
    onTryItTapped: () -> Unit,
    onCloseTapped: () -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = colorResource(R.color.white)
    ) {
        Column(
            modifier = Modifier.padding(top = 24.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The full title and the portion to highlight are separate resources, so a translation
            // needs to keep the two consistent.
            MseSplitLineText(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 8.dp),
                text = stringResource(id = R.string.mbe_advert_title),
                highlightedPortion = stringResource(id = R.string.mbe_advert_title_highlight),
            )

            MseText(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 24.dp),
                text = if (isSignedIn) {
                    stringResource(id = R.string.mbe_advert_body_registered)
                } else {
                    stringResource(id = R.string.mbe_advert_body_unregistered)
                },
                style = mseTypography.body1
            )

            GroupedButtons(
                onPrimaryTapped = { if (isSignedIn) { onTryItTapped() } else { onRegisterTapped() } },
                primaryButtonText = if (isSignedIn) {
                    stringResource(id = R.string.mbe_try_it)
                } else { stringResource(id = R.string.mbe_register) },
                onSecondaryTapped = { onCloseTapped() },
                secondaryButtonText = stringResource(id = R.string.close)
            )

        }
    }
}

/**
 * This preview covers the signed-in branch; the callbacks do nothing.
 */
@Composable
@Preview
fun ManualBillEntryAlertPreview() = ManualBillEntryModalContent(
    isSignedIn = true,
    onRegisterTapped = { },
    onTryItTapped = { },
    onCloseTapped = { }
)

/**
 * This preview covers the signed-out branch, with the register text and action.
 */
@Composable
@Preview
fun ManualBillEntryAlertForUnregisteredUsersPreview() = ManualBillEntryModalContent(
    isSignedIn = false,
    onRegisterTapped = { },
    onTryItTapped = { },
    onCloseTapped = { }
)
