/*
 * Renders a titled list of benchmark deal cards for a bill deals alert in Jetpack Compose, holding
 * no state of its own. BillBusterAlertDealBenchmarkList picks a heading by alert type and then
 * emits one card per display model. Each card stacks a navy header, with a two-line title and a
 * CTA button, above a light content row showing offer, provider and value. A tap on the CTA goes
 * back through onUrlTapped as a BillBusterDealsAlertUrl.Cta carrying the model's url, the alert
 * type and a label. The previews at the end render the empty, single broadband and two-card mobile
 * cases.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.dealsalert

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.buttoncomposables.ButtonSize
import com.syrono.mseapp.core_ui.composables.buttoncomposables.PrimaryCTAButton
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseTextWithBold
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterDealsAlertBenchmarkDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterDealsAlertType
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterDealsAlertUrl

@Composable
fun BillBusterAlertDealBenchmarkList(
    benchmarks: List<BillBusterDealsAlertBenchmarkDisplayModel>,
    type: BillBusterDealsAlertType,
    onUrlTapped: (BillBusterDealsAlertUrl) -> Unit
) {
    // An empty list returns before any layout, so not even the heading is drawn; the empty preview
    // therefore shows nothing.
    if (benchmarks.isEmpty()) return
    // The outer column spaces the heading 12dp from the card block, while the inner column spaces
    // the cards 16dp apart.
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        ListTitle(type = type)
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            benchmarks.forEach { model ->
                Benchmark(model = model, type = type, onUrlTapped = onUrlTapped)
            }
        }
    }
}

@Composable
private fun ListTitle(
    type: BillBusterDealsAlertType
) {
    MseText(
        text = stringResource(getBillBusterDealAlertBenchmarkTitleType(type = type)),
        style = mseTypography.subtitle1
    )
}

/**
 * Used as an expression, this when must cover every enum value, so a new BillBusterDealsAlertType
 * will not compile until it has a title resource here.
 */
private fun getBillBusterDealAlertBenchmarkTitleType(
    type: BillBusterDealsAlertType
) = when (type) {
    BillBusterDealsAlertType.MOBILE -> R.string.bill_buster_mobile_deals_alert_benchmark_title
    BillBusterDealsAlertType.BROADBAND -> R.string.bill_buster_broadband_deals_alert_benchmark_title
}

@Composable
private fun Benchmark(
    model: BillBusterDealsAlertBenchmarkDisplayModel,
    type: BillBusterDealsAlertType,
    onUrlTapped: (BillBusterDealsAlertUrl) -> Unit
) {
    // The Card fills the available width and rounds its corners at 4dp, clipping the navy header
    // and light content row stacked inside it.
    Card(
        modifier = Modifier
            .background(color = Color.Transparent)
            .fillMaxWidth(),
        shape = RoundedCornerShape(4.dp)
    ) {
        Column(verticalArrangement = Arrangement.Top) {
            // The CTA label joins header and subject with one space, so header "header" and
            // subject "headerSubject" give "header headerSubject". The lambda captures model and
            // type, so each card reports its own url.
            BenchmarkHeader(
                text = model.header,
                highlightedText = model.headerSubject,
                onCtaClicked = {
                    onUrlTapped(
                        BillBusterDealsAlertUrl.Cta(model.url, type, "${model.header} ${model.headerSubject}")
                    )
                }
            )
            BenchmarkContent(
                value = model.value,
                offer = model.offer,
                provider = model.provider
            )
        }
    }
}

@Composable
private fun BenchmarkHeader(
    text: String,
    highlightedText: String,
    onCtaClicked: () -> Unit
) {
    Row(
        modifier = Modifier
            .background(colorResource(R.color.mse_navy)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title takes its natural width on the left of the navy strip.
        BenchmarkTitle(text = text, highlightedText = highlightedText)
        // The weighted spacer takes whatever width the title and button leave over, which pushes
        // the CTA to the far end of the row.
        Spacer(modifier = Modifier.weight(1f))
        // The Tight size and 8dp vertical padding keep the button inside the strip's height next
        // to the two-line title.
        PrimaryCTAButton(
            text = stringResource(R.string.bill_buster_deals_alert_benchmark_cta),
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            size = ButtonSize.Tight,
            onClick = onCtaClicked
        )
    }
}

@Composable
private fun BenchmarkTitle(text: String, highlightedText: String) {
    Column(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The plain header line is white subtitle2 on the navy background.
        MseText(
            text = text,
            style = mseTypography.subtitle2,
            color = colorResource(R.color.white)
        )
        // The subject is drawn larger, in h6, and in yellow so it stands out from the header line.
        MseText(
            text = highlightedText,
            style = mseTypography.h6,
            color = colorResource(R.color.mse_yellow)
        )
    }
}

@Composable
private fun BenchmarkContent(value: String, offer: String, provider: String) {
    // The background is applied before the padding, so the light fill also covers the 12dp and 6dp
    // padding around the text.
    Row(
        modifier = Modifier
            .background(colorResource(R.color.sky_blue_10))
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            MseText(
                text = offer,
                style = mseTypography.subtitle2,
                color = colorResource(R.color.mse_navy)
            )
            // The provider is both formatted into the string resource and passed as boldPortion, so
            // only that substring is set in medium weight. The resource must hold a placeholder
            // for the single argument, or format throws for a missing argument.
            MseTextWithBold(
                text = stringResource(R.string.bill_buster_deals_alert_benchmark_provider).format(provider),
                style = mseTypography.body2,
                color = colorResource(id = R.color.mse_navy),
                boldPortion = provider,
                fontWeight = FontWeight.Medium
            )
        }
        // As in the header, the weighted spacer pushes the value to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        // The value is wrapped in literal single quotes, so "value" is shown as 'value'.
        MseText(
            text = "'${value}'",
            style = mseTypography.h6
        )
    }
}

/**
 * Exercises the early return for an empty list, so this preview is blank.
 */
@Preview
@Composable
fun BillBusterAlertDealBenchmarkListEmptyPreview() {
    BillBusterAlertDealBenchmarkList(
        benchmarks = emptyList(),
        type = BillBusterDealsAlertType.BROADBAND,
        onUrlTapped = {}
    )
}

@Preview
@Composable
fun BillBusterAlertDealBenchmarkListBroadbandPreview() {
    // A single broadband card shows one header, content pair under the broadband title.
    val list: MutableList<BillBusterDealsAlertBenchmarkDisplayModel> = mutableListOf()
    list.add(
        BillBusterDealsAlertBenchmarkDisplayModel("header", "headerSubject", "provider", "offer", "value", "url")
    )
    BillBusterAlertDealBenchmarkList(
        benchmarks = list,
        type = BillBusterDealsAlertType.BROADBAND,
        onUrlTapped = {}
    )
}

@Preview
@Composable
fun BillBusterAlertDealBenchmarkListMobilePreview() {
    val list: MutableList<BillBusterDealsAlertBenchmarkDisplayModel> = mutableListOf()
    list.add(
        BillBusterDealsAlertBenchmarkDisplayModel("header", "headerSubject", "provider", "offer", "value", "url")
    )
    // A second identical model is added so the preview shows the 16dp gap between cards under the
    // mobile title.
    list.add(
        BillBusterDealsAlertBenchmarkDisplayModel("header", "headerSubject", "provider", "offer", "value", "url")
    )
    BillBusterAlertDealBenchmarkList(
        benchmarks = list,
        type = BillBusterDealsAlertType.MOBILE,
        onUrlTapped = {}
    )
}
