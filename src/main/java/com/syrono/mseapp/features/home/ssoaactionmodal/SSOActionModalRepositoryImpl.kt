/*
 * Stores whether the SSO action modal was seen as one SharedPreferences boolean, which the shown
 * code only ever sets to true.
 */
package com.syrono.mseapp.features.home.ssoaactionmodal

import android.content.SharedPreferences
import com.syrono.mseapp.core.home.ssoactionmodal.SSOActionModalRepository

class SSOActionModalRepositoryImpl(
    private val sharedPreferences: SharedPreferences
) : SSOActionModalRepository {

    override fun saveSeenSSOActionModal() {
        // apply updates the in-memory value at once, so a later hasSeenSSOActionModal call returns
        // true even before the disk write finishes.
        sharedPreferences.edit()
            .putBoolean(SSO_MODAL_SHOWN_KEY, true)
            .apply()
    }

    override fun hasSeenSSOActionModal(): Boolean {
        return sharedPreferences.getBoolean(SSO_MODAL_SHOWN_KEY, false)
    }

    companion object {
        const val SSO_MODAL_SHOWN_KEY = "SSO_ACTION_MODAL_SHOWN"
    }
}
