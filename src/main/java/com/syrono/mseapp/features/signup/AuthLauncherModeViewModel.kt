/*
 * Holds the launch mode for synchronous reads. It is null until updateAuthLauncherMode is called,
 * and getAuthLauncherMode returns the current value only.
 */
package com.syrono.mseapp.features.signup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AuthLauncherModeViewModel : ViewModel() {
    private val authLauncherModeLiveData = MutableLiveData<String?>()

    fun updateAuthLauncherMode(authLauncherMode: String) {
        authLauncherModeLiveData.value = authLauncherMode
    }

    fun getAuthLauncherMode() =  authLauncherModeLiveData.value
}
