/*
 * Draws a 48 by 48 dp close icon button that calls the caller's callback on tap, with overridable
 * modifier, test tag, description and tint; the preview uses every default.
 */
package com.syrono.mseapp.core_ui.composables.buttoncomposables

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.core_ui.R

@Composable
fun MseCloseButton(
    modifier: Modifier = Modifier,
    testTag: String = "CloseButton",
    contentDescription: String = stringResource(R.string.close_pop_up_content_desc),
    tint: Color = colorResource(id = R.color.mse_link_blue),
    onCloseTapped: () -> Unit,
) {
    IconButton(
        onClick = { onCloseTapped() },
        modifier = modifier
            .height(48.dp)
            .width(48.dp)
            .testTag(testTag),
        content = {
            Icon(
                painter = painterResource(id = R.drawable.icon_close),
                contentDescription = contentDescription,
                tint = tint
            )
        })
}

@Preview
@Composable
fun MseCloseButtonPreview() {
    // Preview supplies only a no-op tap handler, so it shows the default blue icon.
    MseCloseButton(onCloseTapped = {})
}
