/*
 * Use-case contract answering whether this is the app's first launch.
 */
package com.syrono.mseapp.core.launch

interface IsFirstLaunchUseCase {
    fun isFirstLaunch(): Boolean
}
