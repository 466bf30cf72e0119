/*
 * Turns a click at a character offset into a call to linkClickHandler on the stored
 * AnnotatedString, which receives onLinkTapped as its callback for tapped links.
 */
package com.syrono.mseapp.features.settings.linkedaccounts.composables

import androidx.compose.ui.text.AnnotatedString
import com.syrono.mseapp.core_ui.extensions.linkClickHandler

internal class RenewConfirmationLinkClickHandler(
    private val linkText: AnnotatedString,
    private val onLinkTapped: (String) -> Unit
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        linkText.linkClickHandler(
            clickedCharacterIndex = offset,
            onLinkTapped = onLinkTapped,
        )
    }
}
