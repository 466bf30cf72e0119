/*
 * Reports whether the app is running for the first time.
 */
package com.syrono.mseapp.core.launch

interface IsFirstLaunchRepo {
    fun isFirstLaunch(): Boolean
}
