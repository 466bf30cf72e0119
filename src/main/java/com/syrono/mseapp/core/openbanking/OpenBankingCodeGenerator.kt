/*
 * Produces a code challenge string.
 */
package com.syrono.mseapp.core.openbanking

interface OpenBankingCodeGenerator {

    fun buildCodeChallenge(): String
}
