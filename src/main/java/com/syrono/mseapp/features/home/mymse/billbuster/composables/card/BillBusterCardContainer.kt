/*
 * Wraps caller-supplied content in a full-width white Column. Because the content runs in
 * ColumnScope, children can use Column-only modifiers such as weight, and the container adds no
 * padding or spacing, so any gaps between parts come from the children themselves.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.syrono.mseapp.R

/**
 * White body of a Bill Buster card; stacks the card's parts (basic contents, then any alert)
 * from the top.
 */
@Composable
fun BillBusterCardContainer(content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = content
    )
}
