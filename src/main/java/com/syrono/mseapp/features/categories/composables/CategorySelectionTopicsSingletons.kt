package com.syrono.mseapp.features.categories.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R

// Tick icon shown on a selected topic
internal val selectedTopicTickIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
  Image(
        painter = painterResource(id = R.drawable.icon_tick_circle_fill_no_padding),
        contentDescription = "",
        modifier = Modifier.padding(16.dp)
    )
}
