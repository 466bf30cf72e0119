/*
 * Contract for deciding whether to show the SSO action modal and for recording that it was shown.
 */
package com.syrono.mseapp.core.home.ssoactionmodal

interface SSOActionModalUseCase {
    fun shouldShowSSOActionModal(): Boolean
    fun onSSOActionModalShown()
}
