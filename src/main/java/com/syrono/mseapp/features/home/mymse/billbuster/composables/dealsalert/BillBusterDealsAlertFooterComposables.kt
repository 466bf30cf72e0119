/*
 * Renders an optional footer for a deals alert: a title, a priority-specific message, an optional
 * first bullet linking to a caller-supplied URL, and a second bullet with a fixed URL per alert
 * type. The public composable first checks the priority, then gets each piece of text from private
 * extension functions that map type and priority to string resources. Every link tap is wrapped as
 * an inline alert URL tagged with the alert type and sent to the single onUrlTapped callback, so
 * the caller decides what to do with it. Message and BulletPoint build the same link span style
 * but differ in whether a link must be present.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.dealsalert

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.LinkableText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseClickableText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.composables.textcomposables.createLinkForText
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterDealsAlertPriority
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterDealsAlertType
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterDealsAlertUrl

@Composable
fun BillBusterDealsAlertFooter(
    type: BillBusterDealsAlertType,
    priority: BillBusterDealsAlertPriority,
    cheapestByCurrentPlanURL: String?,
    onUrlTapped: (BillBusterDealsAlertUrl) -> Unit
) {
    // NONE and LOW render nothing at all, not even the title, so the bullets below are hidden by
    // this return rather than by any check of their own.
    if (!priority.hasFooter()) return

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Title(stringResource(type.titleRes()))

        // Because the early return already excludes NONE and LOW, messageRes yields a resource
        // here for every remaining priority; the message is passed no linkable text.
        type.messageRes(priority)?.let {
            Message(stringResource(it), null) { url ->
                onUrlTapped(BillBusterDealsAlertUrl.Inline(url, type))
            }
        }
        // The first bullet appears only when the caller supplies a URL; with null the footer shows
        // the title, the message and only the second bullet.
        cheapestByCurrentPlanURL?.let { url ->
            BulletPoint(
                stringResource(type.bulletPoint1Res()),
                LinkableText(
                    linkText = stringResource(type.bulletPoint1LinkedTextRes()),
                    url = url
                )
            ) { onUrlTap ->
                onUrlTapped(BillBusterDealsAlertUrl.Inline(onUrlTap, type))
            }
        }
        // Shown whenever the footer is, with a URL fixed per type by bulletPoint2Url instead of
        // one from the caller.
        BulletPoint(
            stringResource(type.bulletPoint2Res()),
            LinkableText(
                linkText = stringResource(type.bulletPoint2LinkedTextRes()),
                url = type.bulletPoint2Url()
            )
        ) { onUrlTap ->
            onUrlTapped(BillBusterDealsAlertUrl.Inline(onUrlTap, type))
        }
    }
}

@Composable
private fun Title(text: String) {
    MseText(
        text = text,
        style = mseTypography.subtitle1
    )
}

@Composable
private fun Message(
    text: String,
    linkableText: LinkableText?,
    onUrlTapped: (String) -> Unit,
) {
    // Link spans take size, style and family from subtitle1 while the surrounding text uses body1,
    // so links differ in colour, weight and underline and take subtitle1's size.
    val linkStyle = SpanStyle(
        color = colorResource(R.color.mse_link_blue),
        fontSize = mseTypography.subtitle1.fontSize,
        fontWeight = FontWeight.Medium,
        fontStyle = mseTypography.subtitle1.fontStyle,
        fontFamily = mseTypography.subtitle1.fontFamily,
        textDecoration = TextDecoration.Underline
    )

    // listOfNotNull turns a null linkableText into an empty list, so createLinkForText gets no
    // link entries instead of a null one.
    val mainText =
        createLinkForText(text, listOfNotNull(linkableText), useCustomStyle = linkStyle)

    MseClickableText(
        text = mainText,
        style = mseTypography.body1
    ) {
        // The tap callback takes no position and reports the single link's URL; with no link a tap
        // does nothing.
        linkableText?.let { link -> onUrlTapped(link.url) }
    }
}

@Composable
private fun BulletPoint(
    text: String,
    linkableText: LinkableText,
    onUrlTapped: (String) -> Unit
) {
    // Same span style as in Message, so a change to how links look has to be made in both places.
    val linkStyle = SpanStyle(
        color = colorResource(R.color.mse_link_blue),
        fontSize = mseTypography.subtitle1.fontSize,
        fontWeight = FontWeight.Medium,
        fontStyle = mseTypography.subtitle1.fontStyle,
        fontFamily = mseTypography.subtitle1.fontFamily,
        textDecoration = TextDecoration.Underline
    )

    // Top alignment plus the dot's 8dp top padding keeps the 4dp marker beside the first line when
    // the bullet text wraps.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Small round bullet marker
        Box(
            modifier = Modifier
                .padding(start = 8.dp, top = 8.dp, end = 8.dp)
                .size(4.dp)
                .clip(CircleShape)
                .background(colorResource(R.color.mse_navy))
        )

        val mainText =
            createLinkForText(text, listOf(linkableText), useCustomStyle = linkStyle)

        MseClickableText(
            text = mainText,
            style = mseTypography.body1
        ) {
            // Reports the caller's URL for the first bullet and the per-type fixed URL for the
            // second.
            onUrlTapped(linkableText.url)
        }
    }
}

/**
 * An exhaustive when over the enum, so a new priority fails to compile until it is placed here and
 * in messageRes.
 */
private fun BillBusterDealsAlertPriority.hasFooter(): Boolean =
    when (this) {
        BillBusterDealsAlertPriority.NONE, BillBusterDealsAlertPriority.LOW -> false
        BillBusterDealsAlertPriority.MEDIUM,
        BillBusterDealsAlertPriority.HIGH,
        BillBusterDealsAlertPriority.OUT_OF_CONTRACT -> true
    }

/**
 * Titles depend only on the type; priority does not change the heading.
 */
private fun BillBusterDealsAlertType.titleRes(): Int =
    when (this) {
        BillBusterDealsAlertType.MOBILE -> R.string.bill_buster_deals_alert_benchmark_footer_title_mobile
        BillBusterDealsAlertType.BROADBAND -> R.string.bill_buster_deals_alert_benchmark_footer_title_broadband
    }

/**
 * Null for NONE and LOW in both types; MEDIUM, HIGH and OUT_OF_CONTRACT each map to a distinct
 * resource per type, six in total.
 */
private fun BillBusterDealsAlertType.messageRes(priority: BillBusterDealsAlertPriority): Int? =
    when (this) {
        BillBusterDealsAlertType.MOBILE -> when (priority) {
            BillBusterDealsAlertPriority.NONE, BillBusterDealsAlertPriority.LOW -> null
            BillBusterDealsAlertPriority.MEDIUM -> R.string.bill_buster_deals_alert_benchmark_footer_message_mobile_medium
            BillBusterDealsAlertPriority.HIGH -> R.string.bill_buster_deals_alert_benchmark_footer_message_mobile_high
            BillBusterDealsAlertPriority.OUT_OF_CONTRACT -> R.string.bill_buster_deals_alert_benchmark_footer_message_mobile_out_of_contract
        }

        BillBusterDealsAlertType.BROADBAND -> when (priority) {
            BillBusterDealsAlertPriority.NONE, BillBusterDealsAlertPriority.LOW -> null
            BillBusterDealsAlertPriority.MEDIUM -> R.string.bill_buster_deals_alert_benchmark_footer_message_broadband_medium
            BillBusterDealsAlertPriority.HIGH -> R.string.bill_buster_deals_alert_benchmark_footer_message_broadband_high
            BillBusterDealsAlertPriority.OUT_OF_CONTRACT -> R.string.bill_buster_deals_alert_benchmark_footer_message_broadband_out_of_contract
        }
    }

/**
 * Full sentence of the first bullet; paired with bulletPoint1LinkedTextRes, which supplies the
 * text that is styled as a link.
 */
private fun BillBusterDealsAlertType.bulletPoint1Res(): Int =
    when (this) {
        BillBusterDealsAlertType.MOBILE -> R.string.bill_buster_deals_alert_benchmark_footer_bullet_1_mobile
        BillBusterDealsAlertType.BROADBAND -> R.string.bill_buster_deals_alert_benchmark_footer_bullet_1_broadband
    }

/**
 * Link text for the first bullet, whose target is the caller's URL rather than a value from this
 * file.
 */
private fun BillBusterDealsAlertType.bulletPoint1LinkedTextRes(): Int =
    when (this) {
        BillBusterDealsAlertType.MOBILE -> R.string.bill_buster_deals_alert_benchmark_footer_bullet_link_text_1_mobile
        BillBusterDealsAlertType.BROADBAND -> R.string.bill_buster_deals_alert_benchmark_footer_bullet_link_text_1_broadband
    }

private fun BillBusterDealsAlertType.bulletPoint2Res(): Int =
    when (this) {
        BillBusterDealsAlertType.MOBILE -> R.string.bill_buster_deals_alert_benchmark_footer_bullet_2_mobile
        BillBusterDealsAlertType.BROADBAND -> R.string.bill_buster_deals_alert_benchmark_footer_bullet_2_broadband
    }

/**
 * Link text for the second bullet, whose target comes from bulletPoint2Url for the same type.
 */
private fun BillBusterDealsAlertType.bulletPoint2LinkedTextRes(): Int =
    when (this) {
        BillBusterDealsAlertType.MOBILE -> R.string.bill_buster_deals_alert_benchmark_footer_bullet_link_text_2_mobile
        BillBusterDealsAlertType.BROADBAND -> R.string.bill_buster_deals_alert_benchmark_footer_bullet_link_text_2_broadband
    }

/**
 * Fixed strings instead of resources, so changing a destination means editing code; the chosen
 * value reaches the caller as an inline URL when bullet two is tapped.
 */
private fun BillBusterDealsAlertType.bulletPoint2Url(): String =
    when (this) {
        BillBusterDealsAlertType.MOBILE -> "https://www.deals-guide.example/mobiles/cut-mobile-tariff/"
        BillBusterDealsAlertType.BROADBAND -> "https://www.deals-guide.example/broadband-and-tv/haggle-your-broadband-existing-customer-tips/"
    }
