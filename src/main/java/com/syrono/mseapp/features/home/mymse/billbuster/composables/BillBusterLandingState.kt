/*
 * Shows the BillBuster landing screen in one of two forms, picked by a flag. When the flag is set,
 * it hands two callbacks to the manual bill entry screen. Otherwise it builds a scrolling list
 * with a light blue background, and the other two callbacks are passed down to the cells inside
 * it. Two previews render each form with callbacks that do nothing.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.features.home.mymse.billbuster.manualbillentry.composables.ManualBillEntryLandingScreen
import com.syrono.mseapp.features.home.mymse.composables.ConnectOpenBankingCell
import com.syrono.mseapp.features.home.mymse.composables.OnboardingCarousel
import com.syrono.mseapp.features.home.mymse.composables.OnboardingCarouselTitle
import com.syrono.mseapp.features.home.mymse.composables.SignedInCell

@Composable
fun BillBusterLandingScreen(
    manualBillEntry: Boolean,
    onConnectOpenBankingTapped: () -> Unit,
    onHyperlinkClicked: (String) -> Unit,
    manualBillEntryPrimary: () -> Unit,
    manualBillEntrySecondary: () -> Unit
) {
    // Only the callbacks for the chosen branch are used; for example, when manualBillEntry is
    // true, onConnectOpenBankingTapped and onHyperlinkClicked are ignored.
    if (manualBillEntry) {
        ManualBillEntryLandingScreen(manualBillEntryPrimary, manualBillEntrySecondary)
    } else {
        LazyColumn(
            modifier = Modifier.background(
                color = colorResource(id = R.color.light_blue)
            )
        ) {
            // Each item is its own list entry, so the five sections appear top to bottom in the
            // order written here.
            item {
                WhatIsBillBuster()
            }
            item {
                OnboardingCarouselTitle(R.string.bb_get_started_header)
            }
            item {
                // The Open Banking cell gets the tap callback, while the signed-in cell takes no
                // arguments.
                OnboardingCarousel(
                    composableItems = arrayOf(
                        { ConnectOpenBankingCell(onConnectOpenBankingTapped) },
                        { SignedInCell() }
                    )
                )
            }
            item { MyMSERundown(onHyperlinkClicked) }
            item {
                // This trailing 24dp spacer leaves room below the last section.
                Spacer(modifier = Modifier.fillMaxWidth().height(24.dp))
            }
        }
    }
}

@Preview(
    device = Devices.NEXUS_5,
    name = "BillBuster Automatic Main Landing Screen"
)
@Composable
fun PreviewBillBusterLandingAutomaticScreen() {
    // Passing false renders the automatic list form.
    BillBusterLandingScreen(false, {}, {}, {}, {})
}

@Preview(
    device = Devices.NEXUS_5,
    name = "BillBuster Manual Main Landing Screen"
)
@Composable
fun PreviewBillBusterLandingManualScreen() {
    // Passing true renders the manual entry form.
    BillBusterLandingScreen(true, {}, {}, {}, {})
}
