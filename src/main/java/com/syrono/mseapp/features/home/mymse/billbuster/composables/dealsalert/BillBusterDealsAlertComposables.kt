/*
 * Lays out a deals alert as one column: divider, highlight, title, message, optional benchmark
 * list, footer and footer call to action. Most sections take the alert's priority and type. Every
 * link-bearing section shares the single onUrlTapped callback.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.dealsalert

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterDealsAlertDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterDealsAlertUrl

@Composable
fun BillBusterAlertDealContent(
    dealsAlert: BillBusterDealsAlertDisplayModel,
    onUrlTapped: (BillBusterDealsAlertUrl) -> Unit
) {
    // Sections sit 16dp apart and align to the start edge.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Divider()
        BillBusterDealsAlertHighlight(dealsAlert.priority)
        BillBusterDealsAlertTitle(dealsAlert.priority, dealsAlert.type)
        BillBusterDealsAlertMessage(dealsAlert.priority, dealsAlert.type, dealsAlert.isOverThreshold)
        // If benchmarks is null, the list is left out and the footer follows the message directly.
        dealsAlert.benchmarks?.also { benchmarks ->
            BillBusterAlertDealBenchmarkList(benchmarks, dealsAlert.type, onUrlTapped)
        }
        // The footer also gets the cheapest-by-current-plan URL.
        BillBusterDealsAlertFooter(dealsAlert.type, dealsAlert.priority, dealsAlert.cheapestByCurrentPlanURL, onUrlTapped)
        BillBusterDealsAlertFooterCta(dealsAlert.priority, dealsAlert.type, onUrlTapped)
    }
}
