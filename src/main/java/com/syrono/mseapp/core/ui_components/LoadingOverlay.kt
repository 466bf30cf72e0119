/*
 * A FrameLayout that inflates its overlay content into itself on construction and is shown or
 * hidden by switching its own visibility.
 */
package com.syrono.mseapp.core.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.syrono.mseapp.databinding.ViewLoadingOverlayBinding

class LoadingOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        ViewLoadingOverlayBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        // GONE, not INVISIBLE, so a hidden overlay also takes up no layout space.
        visibility = View.GONE
    }
}
