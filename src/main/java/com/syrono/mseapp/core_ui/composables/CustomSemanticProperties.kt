/*
 * Declares a Compose semantics key holding an Int drawable id, exposed as a settable drawableId
 * property on semantics receivers.
 */
package com.syrono.mseapp.core_ui.composables

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

val DrawableIdProperty =
    SemanticsPropertyKey<Int>(DRAWABLE_SEMANTIC_KEY)
var SemanticsPropertyReceiver.drawableId by DrawableIdProperty

const val DRAWABLE_SEMANTIC_KEY = "DrawableResId"
