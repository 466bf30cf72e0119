/*
 * Handles taps on a field's container by moving keyboard focus into its text input, so tapping
 * anywhere around the field selects it.
 */
package com.syrono.mseapp.utils.ui.formcomponent

import android.view.View
import com.syrono.mseapp.databinding.InputComponentBinding

class ContainerComponentImpl(
    private val layout: InputComponentBinding
) : ContainerComponent {
    override fun onClick(v: View?) {
        val input = layout.input

        if(!input.isFocused) {
            input.requestFocus()
        }
    }
}
