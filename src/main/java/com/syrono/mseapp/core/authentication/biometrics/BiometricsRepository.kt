/*
 * Stores whether biometrics is the user's preferred login method.
 */
package com.syrono.mseapp.core.authentication.biometrics

interface BiometricsRepository {
    fun setAsPreferredAuthMethod()
    fun removeAsPreferredAuthMethod()
    fun isPreferredLogin(): Boolean
}
