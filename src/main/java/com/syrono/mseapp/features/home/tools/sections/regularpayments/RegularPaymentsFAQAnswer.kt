/*
 * Holds one FAQ answer: its string resource plus optional links, with a link handler that does
 * nothing by default.
 */
package com.syrono.mseapp.features.home.tools.sections.regularpayments

import androidx.annotation.StringRes
import com.syrono.mseapp.core_ui.composables.textcomposables.LinkableText

data class RegularPaymentsFAQAnswer(
    @StringRes val answerText: Int,
    val links: List<LinkableText> = emptyList(),
    val onLinkClicked: (String) -> Unit = {}
)
