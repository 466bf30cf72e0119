/*
 * Contract for saving a PIN given as a list of digits.
 */
package com.syrono.mseapp.core.authentication.pin

interface StorePinUseCase {
    fun store(pinDigits: List<Int>)
}
