/*
 * Use case for writing the toggleAd flag and reading it back.
 */
package com.syrono.mseapp.core.adformymse

interface AdForMyMseUseCase {

    fun toggleAd(visibilityStatus: Boolean)

    fun getToggleAd(): Boolean
}
