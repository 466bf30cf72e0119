/*
 * Carries the forgot-password screen's single navigation argument, userEmail, and converts it to
 * and from a Bundle or a SavedStateHandle under the key "userEmail". Both readers turn a missing
 * key into the empty string but throw IllegalArgumentException when the key is present with a null
 * value, so an instance always holds a non-null email.
 */
package com.syrono.mseapp.features.forgotpassword

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ForgotPasswordFragmentArgs(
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
        fun fromBundle(bundle: Bundle): ForgotPasswordFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = ForgotPasswordFragmentArgs::class.java.classLoader
            val __userEmail : String? = if (bundle.containsKey("userEmail")) {
                bundle.getString("userEmail")
            } else {
                ""
            }
            if (__userEmail == null) {
                throw IllegalArgumentException("Argument \"userEmail\" is marked as non-null but was passed a null value.")
            }
            return ForgotPasswordFragmentArgs(__userEmail)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ForgotPasswordFragmentArgs {
            // The same rules as fromBundle apply: a missing key gives "", and a stored null
            // throws.
            val __userEmail : String?
            if (savedStateHandle.contains("userEmail")) {
                __userEmail = savedStateHandle["userEmail"]
                if (__userEmail == null) {
                    throw
                    IllegalArgumentException("Argument \"userEmail\" is marked as non-null but was passed a null value")
                }
            } else {
                __userEmail = ""
            }
            return ForgotPasswordFragmentArgs(__userEmail)
        }
    }
}
