/*
 * Shows the chatbot information sheet as a full-screen dialog whose content is a Compose view. The
 * composable's dismiss callback closes the dialog, and its contact callback opens an email intent
 * with a localized subject.
 */
package com.syrono.mseapp.features.home.chatbot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import com.syrono.mseapp.R
import com.syrono.mseapp.core.ui_components.FullscreenDialog
import com.syrono.mseapp.extensions.launchEmailIntent
import com.syrono.mseapp.features.home.chatbot.composables.ChatbotInfoBottomSheetComposable

class ChatbotInfoBottomSheet() : FullscreenDialog(true) {

    /**
     * This is resolved lazily on first use because getString needs the fragment attached to a
     * context, which it is not at construction.
     */
    val contactUsSubject: String by lazy {
        getString(R.string.chatbot_contact_us_subject)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ChatbotInfoBottomSheetComposable(
                    onDismissTapped = { dismiss() },
                    onLetUsKnowTapped = {
                        context?.launchEmailIntent(contactUsSubject)
                    }
                )
            }
        }
    }

    companion object {
        /**
         * Creates the dialog with no arguments, since the sheet takes all of its content from
         * resources.
         */
        fun newInstance() = ChatbotInfoBottomSheet()
    }
}
