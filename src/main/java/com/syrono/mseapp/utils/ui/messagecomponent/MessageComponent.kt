/*
 * Binding of a message view plus the resource ids and text used to fill it.
 */
package com.syrono.mseapp.utils.ui.messagecomponent

import android.content.Context
import com.syrono.mseapp.databinding.MessageComponentBinding

interface MessageComponent {
    val context: Context
    val layout: MessageComponentBinding
    val color: Int
    val background: Int
    val icon: Int
    val message: String
}
