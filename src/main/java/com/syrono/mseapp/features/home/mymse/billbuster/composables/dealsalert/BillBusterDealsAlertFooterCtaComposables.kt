/*
 * Draws a deals-alert footer: a divider, then a sentence with one underlined, link-coloured span,
 * whose tap sends an inline URL back to the caller. The sentence depends on both the alert type
 * and its priority, while the link label and its destination depend on type alone. The three
 * private helpers are plain lookups that return a resource id or URL. The composable resolves
 * those ids with stringResource during composition. The link style copies subtitle1 typography, so
 * the link matches the surrounding text apart from colour and underline.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.dealsalert

import androidx.annotation.StringRes
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.LinkableText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseClickableText
import com.syrono.mseapp.core_ui.composables.textcomposables.createLinkForText
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterDealsAlertPriority
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterDealsAlertType
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterDealsAlertUrl

@Composable
fun BillBusterDealsAlertFooterCta(
    priority: BillBusterDealsAlertPriority,
    type: BillBusterDealsAlertType,
    onUrlTapped: (BillBusterDealsAlertUrl) -> Unit
) {
    // The helper returns only an id because stringResource must run inside composition; the id is
    // resolved into text here.
    val text: String = stringResource(id = textRes(priority, type))
    // This same LinkableText is reused in the tap handler, so the URL sent to the caller is the
    // one built for the label shown.
    val link = LinkableText(stringResource(id = linkableTextRes(type)), url(type))
    // Size, style and family come from subtitle1, the style given to the whole text, so the link
    // differs only in colour and underline.
    val linkStyle = SpanStyle(
        color = colorResource(id = R.color.mse_link_blue),
        fontSize = mseTypography.subtitle1.fontSize,
        fontStyle = mseTypography.subtitle1.fontStyle,
        fontFamily = mseTypography.subtitle1.fontFamily,
        textDecoration = TextDecoration.Underline
    )
    Divider()
    // The trailing lambda is the tap handler, and it sends the link's URL to onUrlTapped.
    MseClickableText(
        text = createLinkForText(text, listOf(link), linkStyle),
        style = mseTypography.subtitle1) {
        print("qwerty Tapped")
        // The alert type travels with the URL, so the handler knows which category the tap came
        // from.
        onUrlTapped(BillBusterDealsAlertUrl.Inline(link.url, type))
    }
}

/**
 * This when is exhaustive over the enum, so adding a new alert type stops compilation here until
 * it has a destination.
 */
private fun url(
    type: BillBusterDealsAlertType
): String {
    return when(type) {
        BillBusterDealsAlertType.MOBILE -> "https://www.dealsite.example/cheap-mobile-finder/"
        BillBusterDealsAlertType.BROADBAND -> "https://www.dealsite.example/compare-broadband-deals/"
    }
}

/**
 * Returns the label for the link span, chosen by type only; priority has no effect on it.
 */
@StringRes
private fun linkableTextRes(
    type: BillBusterDealsAlertType
): Int {
    return when(type) {
        BillBusterDealsAlertType.MOBILE -> R.string.bill_buster_deals_alert_benchmark_footer_cta_link_text_mobile
        BillBusterDealsAlertType.BROADBAND -> R.string.bill_buster_deals_alert_benchmark_footer_cta_link_text_broadband
    }
}

/**
 * Mobile has a separate message for each of the five priorities. Broadband has one message for
 * NONE and shares one for LOW, MEDIUM, HIGH and OUT_OF_CONTRACT. For example, BROADBAND with HIGH
 * gives the low_or_higher string, the same as BROADBAND with LOW.
 */
@StringRes
private fun textRes(
    priority: BillBusterDealsAlertPriority,
    type: BillBusterDealsAlertType
): Int {
    return when(type) {
        BillBusterDealsAlertType.MOBILE -> when (priority) {
            BillBusterDealsAlertPriority.NONE -> R.string.bill_buster_deals_alert_benchmark_footer_cta_mobile_none
            BillBusterDealsAlertPriority.LOW -> R.string.bill_buster_deals_alert_benchmark_footer_cta_mobile_low
            BillBusterDealsAlertPriority.MEDIUM -> R.string.bill_buster_deals_alert_benchmark_footer_cta_mobile_medium
            BillBusterDealsAlertPriority.HIGH -> R.string.bill_buster_deals_alert_benchmark_footer_cta_mobile_high
            BillBusterDealsAlertPriority.OUT_OF_CONTRACT -> R.string.bill_buster_deals_alert_benchmark_footer_cta_mobile_out_of_contract
        }
        BillBusterDealsAlertType.BROADBAND -> when (priority) {
            BillBusterDealsAlertPriority.NONE -> R.string.bill_buster_deals_alert_benchmark_footer_cta_broadband_none
            BillBusterDealsAlertPriority.LOW -> R.string.bill_buster_deals_alert_benchmark_footer_cta_broadband_low_or_higher
            BillBusterDealsAlertPriority.MEDIUM -> R.string.bill_buster_deals_alert_benchmark_footer_cta_broadband_low_or_higher
            BillBusterDealsAlertPriority.HIGH -> R.string.bill_buster_deals_alert_benchmark_footer_cta_broadband_low_or_higher
            BillBusterDealsAlertPriority.OUT_OF_CONTRACT -> R.string.bill_buster_deals_alert_benchmark_footer_cta_broadband_low_or_higher
        }
    }
}
