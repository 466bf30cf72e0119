/*
 * Both helpers pick the signed-in or signed-out highlights list; setTextTag returns its first
 * entry or an empty string, shouldShowTag reports whether it has any entry.
 */
package com.syrono.mseapp.features.home.tools.sections.start.epoxy

import com.syrono.mseapp.core.home.toolscalculators.models.ToolsCalculatorsData

fun ToolsCalculatorsData.setTextTag(isSignedIn: Boolean): String {
    return if (isSignedIn) signedInHighlights.getToolTag() else signedOutHighlights.getToolTag()
}

fun List<String>.getToolTag(): String {
    return if (isNotEmpty()) {
        return this[0]
    } else ""
}

fun ToolsCalculatorsData.shouldShowTag(isSignedIn: Boolean): Boolean {
    return if (isSignedIn) {
        signedInHighlights.isNotEmpty()
    } else {
        signedOutHighlights.isNotEmpty()
    }
}
