/*
 * Supplies the User-Agent string that the interceptor attaches to requests.
 */
package com.syrono.mseapp.core.utils

interface UserAgentProvider {
    fun getUserAgent(): String
}
