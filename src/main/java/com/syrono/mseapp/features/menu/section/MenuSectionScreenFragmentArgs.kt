/*
 * Converts the single required navigation argument, a MenuItemViewState stored under the key
 * "sectionMenuItem", between its typed form and Android's Bundle and SavedStateHandle containers.
 * toBundle and toSavedStateHandle write the value, and the companion's fromBundle and
 * fromSavedStateHandle read it back, so all four must use the same key string. Each path checks by
 * reflection whether MenuItemViewState is Parcelable or Serializable and throws
 * UnsupportedOperationException if it is neither. The readers also throw IllegalArgumentException
 * when the key is absent or maps to null.
 */
package com.syrono.mseapp.features.menu.section

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.syrono.mseapp.features.menu.items.MenuItemViewState
import java.io.Serializable

data class MenuSectionScreenFragmentArgs(
  val sectionMenuItem: MenuItemViewState
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type implementing both is stored with
    // putParcelable.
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

  /**
   * Stores the same object under the same key as toBundle, so fromSavedStateHandle reads it back
   * unchanged.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MenuItemViewState::class.java)) {
      result.set("sectionMenuItem", this.sectionMenuItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MenuItemViewState::class.java)) {
      result.set("sectionMenuItem", this.sectionMenuItem as Serializable)
    } else {
      throw UnsupportedOperationException(MenuItemViewState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MenuSectionScreenFragmentArgs {
      // The bundle is given this class's loader before any read so it can rebuild the stored
      // item's class.
      bundle.setClassLoader(MenuSectionScreenFragmentArgs::class.java.classLoader)
      val __sectionMenuItem : MenuItemViewState?
      if (bundle.containsKey("sectionMenuItem")) {
        if (Parcelable::class.java.isAssignableFrom(MenuItemViewState::class.java) ||
            Serializable::class.java.isAssignableFrom(MenuItemViewState::class.java)) {
          // One cast covers both storage forms, because either write branch puts the same object
          // under this key.
          __sectionMenuItem = bundle.get("sectionMenuItem") as MenuItemViewState?
        } else {
          throw UnsupportedOperationException(MenuItemViewState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null still fails, because the property is non-null.
        if (__sectionMenuItem == null) {
          throw IllegalArgumentException("Argument \"sectionMenuItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists to fall back on, so a missing key is always an error.
        throw IllegalArgumentException("Required argument \"sectionMenuItem\" is missing and does not have an android:defaultValue")
      }
      return MenuSectionScreenFragmentArgs(__sectionMenuItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MenuSectionScreenFragmentArgs {
      val __sectionMenuItem : MenuItemViewState?
      if (savedStateHandle.contains("sectionMenuItem")) {
        if (Parcelable::class.java.isAssignableFrom(MenuItemViewState::class.java) ||
            Serializable::class.java.isAssignableFrom(MenuItemViewState::class.java)) {
          __sectionMenuItem =
              savedStateHandle.get<MenuItemViewState?>("sectionMenuItem")
        } else {
          throw UnsupportedOperationException(MenuItemViewState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__sectionMenuItem == null) {
          throw IllegalArgumentException("Argument \"sectionMenuItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sectionMenuItem\" is missing and does not have an android:defaultValue")
      }
      return MenuSectionScreenFragmentArgs(__sectionMenuItem)
    }
  }
}
