package com.syrono.mseapp.features.home.mymse.onboarding.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * The object holds the lambda once, so it is not re-created on every recomposition.
 */
object ComposableSingletonsMyMseOnboardingStepThreeKt {
    // Cached content lambda for the third onboarding step
    internal val lambda_1: @Composable (PaddingValues) -> Unit = { MyMseContent(it) }
}
