/*
 * A teal, green-bordered message with a check icon reporting that a new code was sent. All
 * MessageComponent behaviour is delegated to MessageComponentImpl. The text is resolved from
 * context once, at construction.
 */
package com.syrono.mseapp.features.signup

import android.content.Context
import com.syrono.mseapp.R
import com.syrono.mseapp.databinding.MessageComponentBinding
import com.syrono.mseapp.utils.ui.messagecomponent.MessageComponent
import com.syrono.mseapp.utils.ui.messagecomponent.MessageComponentImpl

class CodeSentSuccessfullyMessage(
    override val context: Context,
    override val layout: MessageComponentBinding
) : MessageComponent by MessageComponentImpl(
    context,
    layout,
    color = R.color.light_teal,
    background = R.drawable.background_message_left_green_border,
    icon = R.drawable.icon_check,
    message = context.getString(R.string.new_code_sent_successfully)
)
