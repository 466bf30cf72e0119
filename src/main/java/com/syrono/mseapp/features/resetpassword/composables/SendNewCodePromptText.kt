/*
 * Provides row content that draws the underlined white send-new-code prompt, with its text and
 * color taken from app resources and body1 typography.
 */
package com.syrono.mseapp.features.resetpassword.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.theme.mseTypography

/**
 * A lambda value with a RowScope receiver, so it fits any slot that takes Row content.
 */
val sendNewCodePromptText: (@Composable RowScope.() -> Unit) = {
    Text(
        text = stringResource(id = R.string.send_new_code_prompt),
        color = colorResource(id = R.color.white),
        textDecoration = TextDecoration.Underline,
        style = mseTypography.body1
    )
}
