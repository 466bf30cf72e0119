/*
 * Produces each username as a random UUID in standard string form.
 */
package com.syrono.mseapp.backend.auth

import java.util.UUID

class UsernameGeneratorImpl : UsernameGenerator {

    override fun generateUsername() = UUID.randomUUID().toString()
}
