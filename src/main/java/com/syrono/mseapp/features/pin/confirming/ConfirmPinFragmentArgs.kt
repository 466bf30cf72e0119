/*
 * Carries the PIN from the first entry between navigation destinations as a nullable IntArray
 * under the key "firstEntryPin". toBundle and toSavedStateHandle write the value out, and the
 * companion's fromBundle and fromSavedStateHandle read it back into a new instance.
 */
package com.syrono.mseapp.features.pin.confirming

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ConfirmPinFragmentArgs(
    val firstEntryPin: IntArray?
    ) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putIntArray("firstEntryPin", this.firstEntryPin)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("firstEntryPin", this.firstEntryPin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmPinFragmentArgs {
            // Sets the class loader before any read, so the bundle unparcels with this app's
            // classes.
            bundle.classLoader = ConfirmPinFragmentArgs::class.java.classLoader
            val __firstEntryPin : IntArray?
            if (bundle.containsKey("firstEntryPin")) {
                __firstEntryPin = bundle.getIntArray("firstEntryPin")
            } else {
              throw IllegalArgumentException("Required argument \"firstEntryPin\" is missing and does not have an android:defaultValue")
            }
            return ConfirmPinFragmentArgs(__firstEntryPin)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmPinFragmentArgs {
            val __firstEntryPin : IntArray?
            if (savedStateHandle.contains("firstEntryPin")) {
                __firstEntryPin = savedStateHandle["firstEntryPin"]
            } else {
              throw IllegalArgumentException("Required argument \"firstEntryPin\" is missing and does not have an android:defaultValue")
            }
            return ConfirmPinFragmentArgs(__firstEntryPin)
        }
    }
}
