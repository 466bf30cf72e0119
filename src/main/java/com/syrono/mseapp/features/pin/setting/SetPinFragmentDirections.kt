/*
 * Builds the navigation action to the confirm-PIN screen, carrying the first PIN entry in a Bundle
 * under the key firstEntryPin.
 */
package com.syrono.mseapp.features.pin.setting

import android.os.Bundle

import androidx.navigation.NavDirections

import com.syrono.mseapp.R

class SetPinFragmentDirections private constructor() {
  companion object {
    fun actionFromPinToConfirmPinScreen(firstEntryPin: IntArray?): NavDirections =
        ActionFromPinToConfirmPinScreen(firstEntryPin)
  }

  private data class ActionFromPinToConfirmPinScreen(
    val firstEntryPin: IntArray?
  ) : NavDirections {
    override val actionId: Int = R.id.action_from_pin_to_confirm_pin_screen

    /**
     * Builds a new Bundle on each read, and a null array is stored as null.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putIntArray("firstEntryPin", this.firstEntryPin)
        return result
      }
  }
}
