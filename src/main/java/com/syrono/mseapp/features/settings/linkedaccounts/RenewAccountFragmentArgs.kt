/*
 * Holds the single required providerId navigation argument and converts it to and from a Bundle or
 * a SavedStateHandle. toBundle and toSavedStateHandle write it under the "providerId" key.
 * fromBundle and fromSavedStateHandle read it back and throw IllegalArgumentException when the key
 * is absent or maps to null, so every instance they return holds a non-null id.
 */
package com.syrono.mseapp.features.settings.linkedaccounts

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RenewAccountFragmentArgs(
    val providerId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("providerId", this.providerId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("providerId", this.providerId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RenewAccountFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = RenewAccountFragmentArgs::class.java.classLoader
            val __providerId : String?
            if (bundle.containsKey("providerId")) {
                __providerId = bundle.getString("providerId")
                if (__providerId == null) {
                    throw IllegalArgumentException("Argument \"providerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"providerId\" is missing and does not have an android:defaultValue")
            }
            return RenewAccountFragmentArgs(__providerId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RenewAccountFragmentArgs {
            val __providerId : String?
            if (savedStateHandle.contains("providerId")) {
                __providerId = savedStateHandle["providerId"]
                if (__providerId == null) {
                    throw IllegalArgumentException("Argument \"providerId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"providerId\" is missing and does not have an android:defaultValue")
            }
            return RenewAccountFragmentArgs(__providerId)
        }
    }
}
