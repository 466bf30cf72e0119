package com.syrono.mseapp.launch

import androidx.compose.runtime.Composable
import com.syrono.mseapp.launch.composables.LaunchSplashScreen

/**
 * As an object val, the lambda is created once and shared.
 */
internal object ComposableSingletonsLaunchActivity {
    // Content shown by the launch activity: the splash screen
    val splashScreenContent: @Composable () -> Unit = { LaunchSplashScreen() }
}
