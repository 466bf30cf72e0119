package com.syrono.mseapp.core.authentication.security

/** A salt builder. */
interface SaltBuilder {

    /**
     * Builds a salt.
     * @param size The amount of bytes the salt must have.
     */
    fun build (size: Int): ByteArray

}
