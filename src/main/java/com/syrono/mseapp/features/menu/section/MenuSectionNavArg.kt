/*
 * Serializable navigation payload pairing a section title with its menu item view states.
 */
package com.syrono.mseapp.features.menu.section

import com.syrono.mseapp.features.menu.items.MenuItemViewState
import java.io.Serializable

data class MenuSectionNavArg(
    val title: String,
    val items: List<MenuItemViewState>
) : Serializable
