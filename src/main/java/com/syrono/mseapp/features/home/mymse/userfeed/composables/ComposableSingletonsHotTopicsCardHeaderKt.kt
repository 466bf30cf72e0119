package com.syrono.mseapp.features.home.mymse.userfeed.composables

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.syrono.mseapp.R

/**
 * The white tint is applied over the blue drawable's own colours, so the icon renders white.
 */
@Suppress("ktlint:standard:function-naming")
/**
 * Composable lambda singletons for the hot topics card header
 */
object ComposableSingletonsHotTopicsCardHeaderKt {

    // "Why am I seeing this" info icon
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_info_blue),
            contentDescription = stringResource(
                R.string.why_am_i_seeing_this_button_content_description,
            ),
            tint = colorResource(R.color.white),
        )
    }
}
