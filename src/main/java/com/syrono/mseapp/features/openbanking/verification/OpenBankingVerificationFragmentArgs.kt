/*
 * Holds the single navigation argument obCode and converts it to and from a Bundle and a
 * SavedStateHandle under the key "obCode". Both readers treat the key the same way: a missing key
 * gives the constructor's empty default, and a key that is present with a null value throws.
 */
package com.syrono.mseapp.features.openbanking.verification

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OpenBankingVerificationFragmentArgs(
    val obCode: String = "",
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("obCode", this.obCode)
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("obCode", this.obCode)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromBundle(bundle: Bundle): OpenBankingVerificationFragmentArgs {
            // The bundle's class loader is set before any value is read from it.
            bundle.classLoader = OpenBankingVerificationFragmentArgs::class.java.classLoader
            val __obCode : String?
            if (bundle.containsKey("obCode")) {
                __obCode = bundle.getString("obCode")
                if (__obCode == null) {
                    // A present key holding null is rejected, not replaced by the default, because
                    // obCode is non-null.
                    throw IllegalArgumentException("Argument \"obCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key uses the same default as the constructor.
                __obCode = ""
            }
            return OpenBankingVerificationFragmentArgs(
                obCode = __obCode
            )
        }

        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OpenBankingVerificationFragmentArgs {
            val __obCode : String?
            if (savedStateHandle.contains("obCode")) {
                // The value is read through the generic getter, so a non-String value under this
                // key is not checked here.
                __obCode = savedStateHandle["obCode"]
                if (__obCode == null) {
                    throw IllegalArgumentException("Argument \"obCode\" is marked as non-null but was passed a null value")
                }
            } else {
                __obCode = ""
            }
            return OpenBankingVerificationFragmentArgs(
                obCode = __obCode
            )
        }
    }
}
