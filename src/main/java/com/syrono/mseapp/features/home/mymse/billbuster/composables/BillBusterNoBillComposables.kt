/*
 * Draws the empty state for when there are no bills: a dashed-bordered, tinted column holding one
 * of two messages. NoBillsCard wraps everything in BillEmptyStateContainer and uses
 * manualEntryEnabled to choose the content. With manual entry, NoBillsAddedCard shows a centred
 * header built from the lower-cased bill type, and its body text depends on openBankingConnected.
 * Without it, NoBillsLinkedCard shows an icon, a header and a body. A preview renders three flag
 * combinations stacked in one column.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toLowerCase
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.dashedborder.dashedBorder
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterDealsAlertType

@Composable
fun BillEmptyStateContainer(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit = {}
) {
    // The corners are uneven: 4dp at both start corners, 32dp at the top end and square at the
    // bottom end. The same shape is passed to both clip and dashedBorder so the clipped outline
    // and the border match.
    val roundedCornerShape = RoundedCornerShape(
        topStart = 4.dp,
        topEnd = 32.dp,
        bottomStart = 4.dp,
        bottomEnd = 0.dp
    )
    // The first padding comes before clip, border and background, so it adds plain spacing outside
    // the box. The last padding is inside, insetting the content from the border. Both gradient
    // colours are light_navy_40, so the dashes come out in one uniform colour.
    Column(
        modifier = modifier
            .padding(top = 12.dp, bottom = 0.dp)
            .clip(roundedCornerShape)
            .dashedBorder(
                width = 2.dp,
                shape = roundedCornerShape,
                brush = Brush.linearGradient(
                    listOf(
                        colorResource(id = R.color.light_navy_40),
                        colorResource(id = R.color.light_navy_40)
                    )
                ),
                dashWidth = 8.dp,
                gapLength = 8.dp
            )
            .background(color = colorResource(id = R.color.light_navy_10))
            .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 16.dp)
    ) {
        // The content lambda runs in ColumnScope, so each element a caller emits stacks vertically
        // inside the padded, bordered column.
        content()
    }
}

@Composable
fun NoBillsCard(
    manualEntryEnabled: Boolean,
    billType: String,
    openBankingConnected: Boolean,
    modifier: Modifier = Modifier
) {
    BillEmptyStateContainer(modifier = modifier) {
        // When manual entry is enabled, billType and openBankingConnected are passed to
        // NoBillsAddedCard. Otherwise both values are ignored and the fixed linked-bill message is
        // shown.
        if (manualEntryEnabled) {
            NoBillsAddedCard(
                billType = billType,
                openBankingConnected = openBankingConnected
            )
        } else {
            NoBillsLinkedCard()
        }
    }
}

@Composable
private fun NoBillsLinkedCard(
    modifier: Modifier = Modifier
) {
    // The icon is a fixed 32dp square and takes the header string as its content description. Its
    // tint matches the border colour.
    Icon(
        painter = painterResource(id = R.drawable.ic_no_bill),
        contentDescription = stringResource(id = R.string.no_bill_linked_header),
        modifier = Modifier
            .height(32.dp)
            .width(32.dp),
        tint = colorResource(id = R.color.light_navy_40)
    )
    MseText(
        text = stringResource(id = R.string.no_bill_linked_header),
        style = mseTypography.h5,
        modifier = Modifier.padding(top = 8.dp, bottom = 6.dp)
    )
    MseText(
        text = stringResource(id = R.string.no_bill_linked_body),
        style = mseTypography.subtitle1,
        color = colorResource(id = R.color.dark_navy)
    )
}

@Composable
fun NoBillsAddedCard(
    billType: String,
    openBankingConnected: Boolean
) {
    // billType is lower-cased with the current locale before it is inserted as the format argument
    // of no_bills_header. For example, "Mobile" becomes "mobile". Full width plus centre alignment
    // centres the text in the container.
    MseText(
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.no_bills_header, billType.toLowerCase(Locale.current)),
        style = mseTypography.subtitle1
    )
    // A connected open-banking state selects no_bills_ob_connected_body, and any other state
    // selects no_bills_no_ob_body.
    MseText(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(
            id = if (openBankingConnected) R.string.no_bills_ob_connected_body
            else R.string.no_bills_no_ob_body
        ),
        textAlign = TextAlign.Center,
        style = mseTypography.body1
    )
}

/**
 * Maps each alert type to its localized name resource: MOBILE to bill_type_mobile and BROADBAND to
 * bill_type_broadband. It is composable because stringResource needs composition.
 */
@Composable
private fun BillBusterDealsAlertType.toBillTypeName(): String = when (this) {
    BillBusterDealsAlertType.MOBILE ->
        stringResource(id = R.string.bill_type_mobile)
    BillBusterDealsAlertType.BROADBAND ->
        stringResource(id = R.string.bill_type_broadband)
}

@Preview
@Composable
private fun NoBillCardPreview() {
    Column {
        // The first card has manual entry disabled, so its bill type and open-banking flag have no
        // visible effect. The next two cards show the connected and not-connected body texts.
        NoBillsCard(
            manualEntryEnabled = false,
            billType = "mobile",
            openBankingConnected = true
        )
        NoBillsCard(
            manualEntryEnabled = true,
            billType = "mobile",
            openBankingConnected = true
        )
        NoBillsCard(
            manualEntryEnabled = true,
            billType = "broadband",
            openBankingConnected = false
        )
    }
}
