/*
 * Builds the NavDirections that navigate from the menu section screen back to itself, carrying the
 * MenuItemViewState for the next section. Callers go through the companion factory. The private
 * data class pairs the action id with an arguments Bundle that uses the same key and
 * Parcelable-then-Serializable check as MenuSectionScreenFragmentArgs.toBundle, so fromBundle can
 * decode it.
 */
package com.syrono.mseapp.features.menu.section

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.syrono.mseapp.R
import com.syrono.mseapp.features.menu.items.MenuItemViewState
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to get directions.
 */
class MenuSectionScreenFragmentDirections private constructor() {
  private data class ActionMenuSectionScreenSelf(
    val sectionMenuItem: MenuItemViewState
  ) : NavDirections {
    override val actionId: Int = R.id.action_menu_section_screen_self

    /**
     * The Bundle is rebuilt on each access and throws UnsupportedOperationException if the item
     * type is neither Parcelable nor Serializable.
     */
    override val arguments: Bundle
      get() {
      val result = Bundle()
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
    fun actionMenuSectionScreenSelf(sectionMenuItem: MenuItemViewState): NavDirections =
        ActionMenuSectionScreenSelf(sectionMenuItem)
  }
}
