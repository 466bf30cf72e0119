package com.syrono.mseapp.extensions

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.SuccessSnackbarColors

/**
 * Applies the default MseApp theme to the Snackbar: background as [R.color.snackbar_bg]
 * and action text as [R.color.light_teal]
 * @return the same Snackbar, themed
 */
fun Snackbar.useMseTheme(): Snackbar {
    // Colours resolve through this view's context, so its theme applies.
    setBackgroundTint(view.context.getColor(R.color.snackbar_bg))
    setActionTextColor(view.context.getColor(R.color.light_teal))
    // Returns the same instance so calls can be chained.
    return this
}

/**
 * Displays a Snackbar with a given action and a call to action given
 *
 * Usage:
 *
 * displaySnackbarWithAction(
 *              messageText = "This is a snackbar",
 *              actionText = "Action 1"
 *              ) { println("Action performed!") }
 */
fun View.displaySnackbarWithAction(
    messageText: Int,
    actionText: Int,
    onActionTapped: () -> Unit
) {
    // messageText and actionText are string resource ids. This variant stays up for LENGTH_LONG.
    val snackbar = Snackbar.make(this, messageText, Snackbar.LENGTH_LONG)

    // The theme is applied before the action is added. setAction only attaches the click handler
    // and leaves the colours set here unchanged.
    snackbar.useMseTheme().apply {
            setAction(actionText) {
                onActionTapped()
            }
    }.show()
}

/**
 * Displays a Snackbar with a given action with a positive, success colour theme
 *
 * Usage:
 *
 * displaySuccessSnackbarWithAction(
 *              messageText = "This is a snackbar",
 *              actionText = "Action 1"
 *              ) { println("Action performed!") }
 */
fun View.displaySuccessSnackbarWithAction(
    messageText: Int,
    actionText: Int,
    onActionTapped: () -> Unit
) {
    // This variant colours itself instead of calling useMseTheme. Message and action share the
    // content colour, and it shows for LENGTH_SHORT.
    val snackbarColors = SuccessSnackbarColors()
    Snackbar.make(
        this,
        messageText,
        Snackbar.LENGTH_SHORT
    )
        .setBackgroundTint(context.getColor(snackbarColors.backgroundColor))
        .setTextColor(context.getColor(snackbarColors.contentColor))
        .setAction(actionText) {
            onActionTapped()
        }
        .setActionTextColor(context.getColor(snackbarColors.contentColor))
        .show()
}
