/*
 * Fills a message binding in its init, so each new instance updates the layout at once.
 */
package com.syrono.mseapp.utils.ui.messagecomponent

import android.content.Context
import com.syrono.mseapp.databinding.MessageComponentBinding

class MessageComponentImpl(
    override val context: Context,
    override val layout: MessageComponentBinding,
    override val color: Int,
    override val background: Int,
    override val icon: Int,
    override val message: String,
) : MessageComponent {

    init {
        // getDrawable resolves the background resource id with the given context.
        layout.messageContainer.background =
            context.getDrawable(background)
        layout.icon = icon
        layout.message = message
    }

}
