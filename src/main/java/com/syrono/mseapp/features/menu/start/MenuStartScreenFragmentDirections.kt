/*
 * Builds the navigation action from the menu start screen to the section screen. The companion
 * factory wraps the chosen item in a private NavDirections whose actionId names the navigation
 * action and whose arguments bundle carries the item under the key "sectionMenuItem".
 */
package com.syrono.mseapp.features.menu.start

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.syrono.mseapp.R
import com.syrono.mseapp.features.menu.items.MenuItemViewState
import java.io.Serializable

class MenuStartScreenFragmentDirections private constructor() {
  private data class ActionMenuStartScreenToMenuSectionScreen(
    val sectionMenuItem: MenuItemViewState
  ) : NavDirections {
    override val actionId: Int = R.id.action_menu_start_screen_to_menu_section_screen

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Checked at runtime when arguments is read: Parcelable is preferred, Serializable is the
        // fallback, and any other type throws UnsupportedOperationException when navigation reads
        // the bundle.
        if (Parcelable::class.java.isAssignableFrom(MenuItemViewState::class.java)) {
          result.putParcelable("sectionMenuItem", this.sectionMenuItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MenuItemViewState::class.java)) {
          result.putSerializable("sectionMenuItem", this.sectionMenuItem as Serializable)
        } else {
          throw UnsupportedOperationException(MenuItemViewState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The constructor is private, so this factory is the only way to create the action.
     */
    public fun actionMenuStartScreenToMenuSectionScreen(sectionMenuItem: MenuItemViewState):
        NavDirections = ActionMenuStartScreenToMenuSectionScreen(sectionMenuItem)
  }
}
