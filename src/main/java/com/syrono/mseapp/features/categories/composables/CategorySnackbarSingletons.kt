package com.syrono.mseapp.features.categories.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.core_ui.composables.textcomposables.StandardSnackbarColors

// Snackbar styled with the standard snackbar colours
internal val categorySnackbar: @Composable (SnackbarData) -> Unit = { data ->
  val colors = StandardSnackbarColors()
  Snackbar(
        modifier = Modifier.padding(horizontal = 16.dp),
        contentColor = colorResource(id = colors.contentColor),
        backgroundColor = colorResource(id = colors.backgroundColor),
        content = {
          Text(
                text = data.message,
                color = Color.White,
                style = MaterialTheme.typography.body1
            )
        }
    )
}
