/*
 * Wraps a MenuItem with selection and show-only flags and exposes its children as view states;
 * being Serializable lets MenuSectionNavArg carry lists of it.
 */
package com.syrono.mseapp.features.menu.items

import com.syrono.mseapp.core.menu.MenuItem
import java.io.Serializable

data class MenuItemViewState(
    val item: MenuItem = MenuItem(),
    val isSelected: Boolean = false,
    val isForShowOnly: Boolean = false
) : Serializable {

    /**
     * Built on first access and then reused; each child starts unselected and not show-only.
     */
    val children by lazy {
        item.children.toViewStates()
    }

    // region api
    fun isExpectedMenuItem(itemTitle: String): Boolean {
        // Ignores case, so a title "Drinks" matches "DRINKS".
        return item.title.lowercase() == itemTitle.lowercase()
    }
    // endregion
}
