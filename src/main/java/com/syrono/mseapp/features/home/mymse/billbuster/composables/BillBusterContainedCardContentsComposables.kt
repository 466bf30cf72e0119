/*
 * Draws a rounded light-blue card with a bill's title over a divider, followed by rows of two-line
 * label and value entries. BillBusterBasicInfoInContainer stacks ContainerTitle above
 * ContainerDetails. ContainerDetails turns the contents into rows with mapBasicContentsToRows and
 * draws each row through TwoLineCardEntry. Both parts use containerHorizontalPadding, so the text
 * and dividers line up on the same inset.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core.home.billbuster.models.BillSource
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDefaultContents
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardTitle

@Composable
fun BillBusterBasicInfoInContainer(cardInfo: BillBusterCardDefaultContents) {
    // The colour is painted inside an 8 dp rounded shape, but child content is not clipped to that
    // shape.
    Column(
        modifier = Modifier.background(
            color = colorResource(id = R.color.light_blue),
            shape = RoundedCornerShape(8.dp)
        )
    ) {
        ContainerTitle(titleText = cardInfo.title.title)
        ContainerDetails(contents = cardInfo)
    }
}

@Composable
private fun ContainerTitle(titleText: String) {
    Column {
        MseText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = containerHorizontalPadding, vertical = 8.dp),
            text = titleText,
            style = mseTypography.h6
        )
        // The divider gets the same horizontal inset as the title, so it stops short of the card
        // edges.
        Divider(modifier = Modifier.padding(horizontal = containerHorizontalPadding))
    }
}

@Composable
private fun ContainerDetails(contents: BillBusterCardDefaultContents) {
    Column(modifier = Modifier.padding(horizontal = containerHorizontalPadding)) {
        // mapBasicContentsToRows gets the current Android context from composition together with
        // the contents.
        val rows = mapBasicContentsToRows(LocalContext.current, contents)
        // Every row except the last gets a divider. With three rows, indices 0 and 1 show one, and
        // index 2, which equals lastIndex, does not.
        rows.forEachIndexed { index, cardDataRow ->
            TwoLineCardEntry(
                line1LeftText = cardDataRow.firstLineLabel,
                line2LeftText = cardDataRow.secondLineLabel,
                line1RightText = cardDataRow.firstLineValue,
                line2RightText = cardDataRow.secondLineValue,
                showDivider = index != rows.lastIndex
            )
        }
    }
}

/**
 * The details Column applies this padding once, so each row inherits it without padding itself.
 */
val containerHorizontalPadding = 12.dp

@Preview(showBackground = true)
@Composable
fun ContainerPreview() {
    BillBusterBasicInfoInContainer(
        BillBusterCardDefaultContents(
            title = BillBusterCardTitle("Giff Gaff", "Needs Confirmation"),
            amount = "24.99",
            lastPaid = "3/11/2022",
            yearlyCost = "123.99",
            subtitle = "not used",
            billSource = BillSource.OPEN_BANKING,
        )
    )
}
