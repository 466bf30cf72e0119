/*
 * Carries the details screen's two arguments between a Bundle or SavedStateHandle and a typed
 * object. providerId must be present and non-null. linkedAccountError may be null, but its key
 * must still be present, so each reader throws IllegalArgumentException when either key is
 * missing.
 */
package com.syrono.mseapp.features.settings.linkedaccounts

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LinkedAccountDetailsFragmentArgs(
    val providerId: String,
    val linkedAccountError: String?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("providerId", this.providerId)
        result.putString("linkedAccountError", this.linkedAccountError)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("providerId", this.providerId)
        result.set("linkedAccountError", this.linkedAccountError)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkedAccountDetailsFragmentArgs {
            // Set before any value is read, so unparcelling uses this app's class loader.
            bundle.classLoader = LinkedAccountDetailsFragmentArgs::class.java.classLoader
            // Example: a bundle holding only providerId = "p1" fails at the linkedAccountError
            // check, while providerId = "p1" with linkedAccountError = null yields args with a
            // null error.
            val __providerId : String?
            if (bundle.containsKey("providerId")) {
                __providerId = bundle.getString("providerId")
                if (__providerId == null) {
                    throw IllegalArgumentException("Argument \"providerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"providerId\" is missing and does not have an android:defaultValue")
            }
            val __linkedAccountError : String?
            if (bundle.containsKey("linkedAccountError")) {
                __linkedAccountError = bundle.getString("linkedAccountError")
            } else {
                throw IllegalArgumentException("Required argument \"linkedAccountError\" is missing and does not have an android:defaultValue")
            }
            return LinkedAccountDetailsFragmentArgs(__providerId, __linkedAccountError)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LinkedAccountDetailsFragmentArgs {
            // Same rules as fromBundle, read through contains and the get operator instead of
            // containsKey and getString.
            val __providerId : String?
            if (savedStateHandle.contains("providerId")) {
                __providerId = savedStateHandle["providerId"]
                if (__providerId == null) {
                    throw IllegalArgumentException("Argument \"providerId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"providerId\" is missing and does not have an android:defaultValue")
            }
            val __linkedAccountError : String?
            if (savedStateHandle.contains("linkedAccountError")) {
                __linkedAccountError = savedStateHandle["linkedAccountError"]
            } else {
                throw IllegalArgumentException("Required argument \"linkedAccountError\" is missing and does not have an android:defaultValue")
            }
            return LinkedAccountDetailsFragmentArgs(__providerId, __linkedAccountError)
        }
    }
}
