/*
 * Groups three color resource IDs for a snackbar's background, content and action.
 */
package com.syrono.mseapp.core_ui.composables.textcomposables

import androidx.annotation.ColorRes

data class SnackbarColors(
    @ColorRes val backgroundColor: Int,
    @ColorRes val contentColor: Int,
    @ColorRes val actionColor: Int
)
