/*
 * Contract for checking and saving whether the SSO action modal has been seen.
 */
package com.syrono.mseapp.core.home.ssoactionmodal

interface SSOActionModalRepository {
    fun hasSeenSSOActionModal(): Boolean
    fun saveSeenSSOActionModal()
}
