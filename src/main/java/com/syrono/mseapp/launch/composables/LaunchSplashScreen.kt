/*
 * Wraps its own content in MseTheme, so it needs no theme from its caller. It centres the app name
 * and a 64 dp loading animation on a white column that fills the screen. It takes no state and no
 * callbacks, so whoever shows it decides when to replace it.
 */
package com.syrono.mseapp.launch.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.LoadingAnimation
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.MseTheme
import com.syrono.mseapp.core_ui.theme.mseTypography

/**
 * Splash shown while the launch checks run: the app name over the loading animation.
 */
@Composable
fun LaunchSplashScreen() {
    MseTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.white)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            MseText(text = stringResource(id = R.string.app_name), style = mseTypography.h4)
            // 32 dp of top padding separates the animation from the name, and size fixes the
            // animation at 64 dp whatever size it would otherwise take.
            LoadingAnimation(modifier = Modifier.padding(top = 32.dp).size(64.dp))
        }
    }
}
