/*
 * Plain values for an information dialog; the image and its descriptor default to null.
 */
package com.syrono.mseapp.utils.ui

import android.graphics.drawable.Drawable

data class InformationDialogDisplayModel(
    val title: String,
    val body: String,
    val actionText: String,
    val image: Drawable? = null,
    val imageDescriptor: String? = null
)
