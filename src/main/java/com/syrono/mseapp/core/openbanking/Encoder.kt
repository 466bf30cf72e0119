/*
 * Converts between Base64 and plain strings or bytes, with one overload for each input type.
 */
package com.syrono.mseapp.core.openbanking

interface Encoder {

    fun base64Encode(stringToEncode: String): String

    fun base64Encode(bytesToEncode: ByteArray): String

    fun base64Decode(stringToDecode: String): ByteArray

    fun base64Decode(bytesToDecode: ByteArray): ByteArray
}
