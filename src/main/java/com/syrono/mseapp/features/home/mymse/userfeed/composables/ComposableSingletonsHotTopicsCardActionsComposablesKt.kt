/*
 * Provides one shared composable that picks between two action icons from a Boolean checked flag.
 * Its receiver lets it run inside an animated visibility scope, for example as content that
 * animates when the flag changes.
 */
package com.syrono.mseapp.features.home.mymse.userfeed.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.syrono.mseapp.R

/**
 * As a val in an object, the lambda is built once and shared rather than rebuilt by each caller.
 */
@Suppress("ktlint:standard:function-naming")
/**
 * Composable lambda singletons for the hot topics card actions
 */
object ComposableSingletonsHotTopicsCardActionsComposablesKt {

    // Checked or unchecked action icon, shown as animated content
    internal val lambda_1: @Composable AnimatedVisibilityScope.(Boolean) -> Unit = { isChecked ->
        if (isChecked) {
            // Checked state uses the green check drawable. The dark teal tint overrides the
            // drawable's own colours.
            Icon(
                painter = painterResource(R.drawable.ic_check_circle_green),
                contentDescription = "",
                tint = colorResource(R.color.dark_teal),
            )
        } else {
            // Unchecked state uses a separate drawable, tinted light navy 40 so it stands apart
            // from the checked icon.
            Icon(
                painter = painterResource(R.drawable.ic_unchecked_action),
                contentDescription = "",
                tint = colorResource(R.color.light_navy_40),
            )
        }
    }
}
