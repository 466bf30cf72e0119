/*
 * Defines one reusable composable lambda for a lazy list item that draws the essential-cookies
 * SwitchNote from two string resources, passing true and enabled set to false so the user cannot
 * toggle it.
 */
package com.syrono.mseapp.features.cookieconsent.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.switchcomposables.SwitchNote

object ComposableSingletonsCookieSettingsContentStateKt {
  // Essential cookies are always on and cannot be toggled
  internal val essentialCookiesNote: @Composable LazyItemScope.() -> Unit = {
    SwitchNote(
        stringResource(id = R.string.cookie_essential_title),
        stringResource(id = R.string.cookie_essential_body),
        true,
        enabled = false
    )
  }
}
