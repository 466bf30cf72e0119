package com.syrono.mseapp.features.home.mymse.billbuster.composables.modifybillbottomsheet.composables

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview on a white background, as the sheet content is shown in the app.
 */
@Preview(showBackground = true)
annotation class MsePreview
