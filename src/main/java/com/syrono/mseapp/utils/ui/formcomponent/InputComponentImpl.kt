/*
 * Reacts to an input's focus changes by swapping its container's border: green while the input is
 * focused and plain rounded otherwise. A helper shows a clear icon while there is text. The
 * text-watcher callbacks are empty, so none of them calls toggleClearButton.
 */
package com.syrono.mseapp.utils.ui.formcomponent

import android.content.Context
import android.text.Editable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.syrono.mseapp.R
import com.syrono.mseapp.databinding.InputComponentBinding

class InputComponentImpl (
    private val context: Context,
    private val layout: InputComponentBinding
) : InputComponent {

    // Shows the clear icon while there is text, hides it otherwise
    override fun toggleClearButton(imageView: ImageView, input: Editable?) {
        // A null Editable leaves the icon's visibility unchanged.
        input?.let {
            imageView.visibility = when {
                input.isNotEmpty() -> {
                    // The clear icon image is set each time text is present, before the view
                    // becomes visible.
                    imageView.setImageResource(R.drawable.icon_clear_text)
                    View.VISIBLE
                }
                input.isEmpty() || !layout.input.hasFocus() -> View.GONE
                else -> View.VISIBLE
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
    override fun afterTextChanged(s: Editable?) { }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        layout.run {
            if (hasFocus) {
                inputContainer.background =
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.background_rounder_corner_green_border
                    )
            } else {
                // Losing focus also clears focus from the input and its outer container, then
                // restores the plain rounded border.
                input.clearFocus()
                formFieldContainer.clearFocus()
                inputContainer.background =
                    AppCompatResources.getDrawable(context, R.drawable.background_rounder_corner)
            }
        }
    }
}
