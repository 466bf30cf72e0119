/*
 * Converts the PIN-entry screen's single launch-mode argument between this data class and the two
 * Android containers navigation uses, a Bundle and a SavedStateHandle, in both directions. Writers
 * store the value under the key "launchMode" as Parcelable or Serializable, depending on which
 * interface EnterPinLaunchMode implements. Readers look up the same key and fall back to DEFAULT
 * when it is absent. When the type implements either interface, toBundle followed by fromBundle
 * gives back an equal object.
 */
package com.syrono.mseapp.features.pin.entry

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.syrono.mseapp.features.pin.EnterPinLaunchMode
import java.io.Serializable

data class EnterPinFragmentArgs(
    val launchMode: EnterPinLaunchMode = EnterPinLaunchMode.DEFAULT
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the value, so every launchMode takes the same branch, and
        // Parcelable is tried before Serializable.
        if (Parcelable::class.java.isAssignableFrom(EnterPinLaunchMode::class.java)) {
            result.putParcelable("launchMode", launchMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EnterPinLaunchMode::class.java)) {
            result.putSerializable("launchMode", launchMode as Serializable)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(EnterPinLaunchMode::class.java)) {
            result.set("launchMode", launchMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EnterPinLaunchMode::class.java)) {
            result.set("launchMode", launchMode as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnterPinFragmentArgs {
            // Setting the class loader before reading lets the Bundle unparcel classes that belong
            // to the app.
            bundle.classLoader = EnterPinFragmentArgs::class.java.classLoader
            val __launchMode: EnterPinLaunchMode
            // A missing key means DEFAULT, while a key that is present but holds null throws
            // IllegalArgumentException.
            if (bundle.containsKey("launchMode")) {
                if (Parcelable::class.java.isAssignableFrom(EnterPinLaunchMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(EnterPinLaunchMode::class.java)
                ) {
                    __launchMode = bundle.get("launchMode") as EnterPinLaunchMode?
                        ?: throw IllegalArgumentException("Argument \"launchMode\" is marked as non-null but was passed a null value.")
                } else {
                    // Reached only when the key exists but the type implements neither interface.
                    throw UnsupportedOperationException(EnterPinLaunchMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __launchMode = EnterPinLaunchMode.DEFAULT
            }
            return EnterPinFragmentArgs(__launchMode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EnterPinFragmentArgs {
            val __launchMode: EnterPinLaunchMode?
            if (savedStateHandle.contains("launchMode")) {
                if (Parcelable::class.java.isAssignableFrom(EnterPinLaunchMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(EnterPinLaunchMode::class.java)
                ) {
                    __launchMode = savedStateHandle["launchMode"]
                    if (__launchMode == null) {
                        throw IllegalArgumentException("Argument \"launchMode\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(EnterPinLaunchMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // As in fromBundle, an empty SavedStateHandle() yields
                // EnterPinFragmentArgs(DEFAULT).
                __launchMode = EnterPinLaunchMode.DEFAULT
            }
            return EnterPinFragmentArgs(__launchMode)
        }
    }
}
