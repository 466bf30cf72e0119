package com.syrono.mseapp.features.notifications.reprompt

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.MseTextWithUnderline

/**
 * Row-scoped slot content for the secondary action. The same string is both the visible text and
 * the accessibility description.
 */
internal val secondaryButtonComposable: @Composable RowScope.() -> Unit = {
    val stringButton = stringResource(R.string.reprompt_secondary_button)
    MseTextWithUnderline(
        text = stringButton,
        contentDescription = stringButton,
        color = colorResource(id = R.color.mse_link_blue)
    )
}
