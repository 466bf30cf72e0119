/*
 * Draws a full-width, flat top bar in the theme's background colour with an empty title. Its only
 * action is a tinted close icon that calls the given callback when tapped.
 */
package com.syrono.mseapp.core_ui.composables.navbars

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.core_ui.R

/**
 * The bar holds no state; closing is left entirely to the callback.
 */
@Composable
fun CategorySelectionNavbar(
    onActionBarCloseTapped: () -> Unit
) {
    // In the icon's modifier, padding comes before clickable, so the 8.dp end gap sits outside the
    // tap target.
    TopAppBar(
        title = { },
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = MaterialTheme.colors.background,
        elevation = 0.dp,
        actions = {
            // CLOSE
            Icon(
                painter = painterResource(R.drawable.icon_close),
                contentDescription = stringResource(R.string.close_prompt),
                modifier = Modifier
                    .padding(end = 8.dp)
                    .clickable { onActionBarCloseTapped() },
                tint = colorResource(R.color.mse_link_blue)
            )
        }
    )
}
