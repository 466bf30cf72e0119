/*
 * Holds one shared composable that draws the broadcast insight's close control: a drawable icon
 * with an accessible label read from string resources. The white circular background is applied
 * before the 8dp padding, so the circle covers the padded area and shows 8dp of white around the
 * icon.
 */
package com.syrono.mseapp.features.home.mymse.userfeed.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R

/**
 * Declaring it in an object means lambda_1 is created once and reused by every caller. Internal
 * visibility keeps it inside this module.
 */
@Suppress("ktlint:standard:function-naming")
/**
 * Composable lambda singletons for the hot topics broadcast insight
 */
object ComposableSingletonsHotTopicsBroadcastInsightKt {

    // Close icon on a white circle, using the default tint
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_cross_blue),
            contentDescription = stringResource(
                R.string.close_broadcast_insight_button_content_description,
            ),
            modifier = Modifier
                .background(
                    color = colorResource(R.color.white),
                    shape = CircleShape,
                ).padding(8.dp),
        )
    }
}
