/*
 * Text and optional icon for an error screen shown instead of web content.
 */
package com.syrono.mseapp.utils.webview

import android.graphics.drawable.Drawable

data class WebViewErrorDisplayModel(
    val title: String,
    val message: String,
    val actionPrompt: String,
    val icon: Drawable?,
)
