/*
 * Turns an input string into a hashed string.
 */
package com.syrono.mseapp.core.openbanking

interface Hasher {

    fun hash(input: String): String
}
