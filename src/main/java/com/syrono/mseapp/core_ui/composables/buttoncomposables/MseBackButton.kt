/*
 * Draws a 48 by 48 dp back-arrow icon button that forwards each tap to the caller's callback; the
 * preview shows its default blue tint.
 */
package com.syrono.mseapp.core_ui.composables.buttoncomposables

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.core_ui.R

@Composable
fun MseBackButton(dark: Boolean = false, onBackTapped: () -> Unit) {
    IconButton(
        onClick = { onBackTapped() },
        modifier = Modifier
            .height(48.dp)
            .width(48.dp)
            .testTag("BackButton"),
        content = {
            Icon(
                painter = painterResource(id = R.drawable.ic_back_arrow),
                contentDescription = stringResource(R.string.back_button_content_desc),
                tint = colorResource(id = if (dark) R.color.white else R.color.mse_link_blue)
            )
        })
}

@Preview
@Composable
fun MseBackButtonPreview() {
    // Only the default non-dark variant is previewed, with a no-op tap handler.
    MseBackButton(onBackTapped = {})
}
