/*
 * Contract for producing a fresh username string on each call.
 */
package com.syrono.mseapp.backend.auth

interface UsernameGenerator {

    fun generateUsername(): String
}
