/*
 * Draws a full-width, borderless text button whose label is underlined and set in
 * mseTypography.body1, and passes each tap to onSecondaryClicked. The color defaults to the white
 * resource and the alignment to the start edge, and the preview shows those defaults.
 */
package com.syrono.mseapp.core_ui.composables.buttoncomposables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.core_ui.R
import com.syrono.mseapp.core_ui.theme.mseTypography

@Composable
fun MseUnderlinedTextButton(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = colorResource(id = R.color.white),
    textAlign: TextAlign = TextAlign.Start,
    onSecondaryClicked: () -> Unit
) {
    // The caller's modifier comes first, then the 16dp and 8dp padding, then fillMaxWidth, so the
    // padding sits outside the button and the button fills what is left. For example, a 360dp-wide
    // parent leaves a 328dp button.
    TextButton(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth(),
        content = {
            Text(
                text = text,
                color = color,
                textDecoration = TextDecoration.Underline,
                textAlign = textAlign,
                style = mseTypography.body1
            )
        },
        onClick = { onSecondaryClicked() })
}

@Preview
@Composable
fun PreviewMseUnderlinedTextButton() {
    // Passes only the required arguments, so the preview renders in the default white with start
    // alignment.
    MseUnderlinedTextButton(
        text = "Hello world",
        onSecondaryClicked = { })
}
