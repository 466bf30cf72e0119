/*
 * Carries the email and password passed to the verification screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "userEmail" and "userPassword". The toBundle and
 * toSavedStateHandle functions write the values, and the matching companion functions read them
 * back, so the key strings must stay identical in both directions. A missing key falls back to an
 * empty string, while a key that is present with a null value throws IllegalArgumentException.
 */
package com.syrono.mseapp.features.verification

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VerificationCodeFragmentArgs(
  val userEmail: String = "",
  val userPassword: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("userEmail", this.userEmail)
    result.putString("userPassword", this.userPassword)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userEmail", this.userEmail)
    result.set("userPassword", this.userPassword)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VerificationCodeFragmentArgs {
      // Sets the class loader before any read, so stored values are unpacked with this app's
      // loader.
      bundle.classLoader = VerificationCodeFragmentArgs::class.java.classLoader
      // For example, a bundle holding userEmail as null throws, while a bundle without that key
      // yields an empty email.
      val __userEmail : String?
      if (bundle.containsKey("userEmail")) {
        __userEmail = bundle.getString("userEmail")
        if (__userEmail == null) {
          throw IllegalArgumentException("Argument \"userEmail\" is marked as non-null but was passed a null value.")
        }
      } else {
        __userEmail = ""
      }
      val __userPassword : String?
      if (bundle.containsKey("userPassword")) {
        __userPassword = bundle.getString("userPassword")
        if (__userPassword == null) {
          throw IllegalArgumentException("Argument \"userPassword\" is marked as non-null but was passed a null value.")
        }
      } else {
        __userPassword = ""
      }
      return VerificationCodeFragmentArgs(__userEmail, __userPassword)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerificationCodeFragmentArgs {
      val __userEmail : String?
      if (savedStateHandle.contains("userEmail")) {
        __userEmail = savedStateHandle["userEmail"]
        if (__userEmail == null) {
          throw IllegalArgumentException("Argument \"userEmail\" is marked as non-null but was passed a null value")
        }
      } else {
        __userEmail = ""
      }
      val __userPassword : String?
      if (savedStateHandle.contains("userPassword")) {
        __userPassword = savedStateHandle["userPassword"]
        if (__userPassword == null) {
          throw IllegalArgumentException("Argument \"userPassword\" is marked as non-null but was passed a null value")
        }
      } else {
        __userPassword = ""
      }
      return VerificationCodeFragmentArgs(__userEmail, __userPassword)
    }
  }
}
