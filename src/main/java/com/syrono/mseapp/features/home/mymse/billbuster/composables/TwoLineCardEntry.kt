/*
 * Lays out one card entry as a full-width row, with a title column pinned to the left and a value
 * column pinned to the right, and draws an optional divider underneath. Each column's first line
 * is always drawn, and its second line only when it holds non-blank text, so the entry grows from
 * one to two lines per side. The preview functions show it alone, stacked with and without
 * dividers, and with only two lines set.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography

/**
 * Basic layout for a card entry with up to two lines on the left and on the right side,
 * an optional divider under the columns can also be added.
 * Left represents the title lines and right the third and fourth line
 */
@Composable
fun TwoLineCardEntry(
    line1LeftText: String,
    line2LeftText: String = "",
    line1RightText: String = "",
    line2RightText: String,
    showDivider: Boolean = true
) {
    Column {
        // SpaceBetween pushes the two columns to opposite edges. Top alignment keeps their first
        // lines level when one side has two lines and the other has one.
        Row(
            modifier = Modifier
                .padding(top = 8.dp, bottom = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Column {
                MseText(
                    text = line1LeftText,
                    style = mseTypography.body1,
                    color = colorResource(id = R.color.light_navy)
                )
                // isNotBlank also skips text made only of whitespace, so no empty caption adds
                // height to the left column.
                if (line2LeftText.isNotBlank()) {
                    MseText(
                        text = line2LeftText,
                        style = mseTypography.caption
                    )
                }
            }
            Column(
                horizontalAlignment = Alignment.End
            ) {
                // This line is drawn even when line1RightText keeps its empty default, which
                // leaves an empty subtitle1 line above the caption.
                MseText(
                    text = line1RightText,
                    style = mseTypography.subtitle1
                )
                if (line2RightText.isNotBlank()) {
                    MseText(
                        text = line2RightText,
                        style = mseTypography.caption
                    )
                }
            }
        }
        // The divider sits outside the padded row, so it appears right below the 8dp bottom
        // padding and spans the width of the outer column.
        if (showDivider) {
            Divider()
        }
    }
}

@Preview
@Composable
fun TwoLineCardEntryPreview() {
    TwoLineCardEntry(
        line1LeftText = "Hello world",
        line2LeftText = "Hello world",
        line1RightText = "Hello world",
        line2RightText = "Hello world"
    )
}

@Preview
@Composable
fun TwoLineCardEntryColumnPreview() {
    // Both entries disable the divider, which shows how stacked entries look with only the row
    // padding between them.
    Column {
        TwoLineCardEntry(
            line1LeftText = "Hello world",
            line2LeftText = "Hello world",
            line1RightText = "Hello world",
            line2RightText = "Hello world",
            showDivider = false
        )
        TwoLineCardEntry(
            line1LeftText = "Hello world",
            line2LeftText = "Hello world",
            line1RightText = "Hello world",
            line2RightText = "Hello world",
            showDivider = false
        )
    }
}

@Preview
@Composable
fun TwoLineCardEntryDividerPreview() {
    // showDivider defaults to true, so a divider follows each entry, including the last one.
    Column {
        TwoLineCardEntry(
            line1LeftText = "Hello world",
            line2LeftText = "Hello world",
            line1RightText = "Hello world",
            line2RightText = "Hello world"
        )
        TwoLineCardEntry(
            line1LeftText = "Hello world",
            line2LeftText = "Hello world",
            line1RightText = "Hello world",
            line2RightText = "Hello world"
        )
    }

}

/*
if there are only two lines to display :

 */
@Preview
@Composable
fun TwoLineCardEntry2Preview() {
    // line2LeftText defaults to empty and is skipped, leaving one line on the left. line1RightText
    // also defaults to empty, but it is still drawn, so the right side shows an empty line and
    // then the caption.
    TwoLineCardEntry(
        line1LeftText = "Hello world",
        line2RightText = "Hello world"
    )
}
