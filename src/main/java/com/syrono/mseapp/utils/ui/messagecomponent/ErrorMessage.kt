/*
 * Error-styled message. It passes a fixed red colour, a red-bordered background and an alert icon
 * to MessageComponentImpl, which fills the binding as soon as it is built.
 */
package com.syrono.mseapp.utils.ui.messagecomponent

import android.content.Context
import com.syrono.mseapp.R
import com.syrono.mseapp.databinding.MessageComponentBinding

class ErrorMessage(
    override val context: Context,
    override val layout: MessageComponentBinding,
    override val message: String
) : MessageComponent by MessageComponentImpl(
    context, layout,
    R.color.mse_red_light,
    R.drawable.background_message_left_red_border,
    R.drawable.icon_alert_circle,
    message
)
