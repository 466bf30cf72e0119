/*
 * Converts the list screen's single argument, linkedAccountError, between a Bundle or
 * SavedStateHandle and a typed object. The value may be null, but the key is required: both
 * readers throw IllegalArgumentException when it is absent.
 */
package com.syrono.mseapp.features.settings.linkedaccounts

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LinkedAccountsFragmentArgs(
    val linkedAccountError: String?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("linkedAccountError", this.linkedAccountError)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("linkedAccountError", this.linkedAccountError)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkedAccountsFragmentArgs {
            // Set before any read, so unparcelling uses this app's class loader.
            bundle.classLoader = LinkedAccountsFragmentArgs::class.java.classLoader
            // Example: an empty Bundle throws, while one holding linkedAccountError = null yields
            // args with a null error.
            val __linkedAccountError : String?
            if (bundle.containsKey("linkedAccountError")) {
                __linkedAccountError = bundle.getString("linkedAccountError")
            } else {
                throw IllegalArgumentException("Required argument \"linkedAccountError\" is missing and does not have an android:defaultValue")
            }
            return LinkedAccountsFragmentArgs(__linkedAccountError)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LinkedAccountsFragmentArgs {
            // Same rule as fromBundle, checked with contains on the handle.
            val __linkedAccountError : String?
            if (savedStateHandle.contains("linkedAccountError")) {
                __linkedAccountError = savedStateHandle["linkedAccountError"]
            } else {
                throw IllegalArgumentException("Required argument \"linkedAccountError\" is missing and does not have an android:defaultValue")
            }
            return LinkedAccountsFragmentArgs(__linkedAccountError)
        }
    }
}
