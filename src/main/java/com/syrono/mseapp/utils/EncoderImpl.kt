/*
 * Converts between strings, bytes and Base64 using Android's Base64. Encoding uses the URL-safe
 * alphabet and strips every = and newline, so "ab" becomes "YWI". Decoding uses the DEFAULT flag.
 * Strings are encoded from the platform default charset but decoded as UTF-8.
 */
package com.syrono.mseapp.utils

import android.util.Base64
import com.syrono.mseapp.core.openbanking.Encoder
import java.nio.charset.Charset

class EncoderImpl : Encoder {
    override fun base64Encode(stringToEncode: String): String {
        return base64Encode(stringToEncode.toByteArray(Charset.defaultCharset()))
    }

    override fun base64Encode(bytesToEncode: ByteArray): String {
        return Base64.encodeToString(bytesToEncode, Base64.URL_SAFE)
            .replace("=", "")
            .replace("\n", "")
    }

    override fun base64Decode(bytesToDecode: ByteArray): ByteArray {
        return Base64.decode(bytesToDecode, Base64.DEFAULT)
    }

    override fun base64Decode(stringToDecode: String): ByteArray {
        return base64Decode(stringToDecode.toByteArray(Charsets.UTF_8))
    }
}
