/*
 * Carries the reset screen's userEmail argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key userEmail. Both readers fall back to an empty string when the key
 * is missing, but reject a key that is present with a null value.
 */
package com.syrono.mseapp.features.resetpassword

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ResetPasswordFragmentArgs(
    val userEmail: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("userEmail", this.userEmail)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userEmail", this.userEmail)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetPasswordFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = ResetPasswordFragmentArgs::class.java.classLoader
            val __userEmail : String? = if (bundle.containsKey("userEmail")) {
                bundle.getString("userEmail")
            } else {
                ""
            }
            // Example: a bundle holding userEmail as null throws here, while a bundle without the
            // key yields an empty email.
            if (__userEmail == null) {
                throw IllegalArgumentException("Argument \"userEmail\" is marked as non-null but was passed a null value.")
            }
            return ResetPasswordFragmentArgs(__userEmail)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ResetPasswordFragmentArgs {
            val __userEmail : String?
            if (savedStateHandle.contains("userEmail")) {
                // Same rule as fromBundle: a present but null value throws, and an absent key
                // falls back to an empty string.
                __userEmail = savedStateHandle["userEmail"]
                if (__userEmail == null) {
                    throw
                    IllegalArgumentException("Argument \"userEmail\" is marked as non-null but was passed a null value")
                }
            } else {
                __userEmail = ""
            }
            return ResetPasswordFragmentArgs(__userEmail)
        }
    }
}
