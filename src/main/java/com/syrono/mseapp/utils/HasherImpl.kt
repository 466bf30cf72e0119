/*
 * Hashes a string's UTF-8 bytes with SHA-256 and returns the URL-safe Base64 of the 32-byte
 * digest. The trailing newline and up to two = signs are removed, leaving 43 characters.
 */
package com.syrono.mseapp.utils

import android.util.Base64
import com.syrono.mseapp.core.openbanking.Hasher
import java.security.MessageDigest

class HasherImpl : Hasher {
    override fun hash(str: String): String {
        val hashedBytes = MessageDigest.getInstance("SHA-256")
            .digest(str.toByteArray())

        return Base64.encodeToString(hashedBytes, Base64.URL_SAFE)
            .removeSuffix("\n") // Hash comes back with illegal characters, strip them.
            .removeSuffix("=")
            .removeSuffix("=")
    }
}
