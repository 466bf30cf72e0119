/*
 * Shows the SSO action modal only until it is marked as seen. Once onSSOActionModalShown saves the
 * seen flag, the show check returns false.
 */
package com.syrono.mseapp.core.home.ssoactionmodal

class SSOActionModalUseCaseImpl(private val repo: SSOActionModalRepository) : SSOActionModalUseCase {

    override fun shouldShowSSOActionModal(): Boolean {
        return !repo.hasSeenSSOActionModal()
    }

    override fun onSSOActionModalShown() {
        repo.saveSeenSSOActionModal()
    }
}
