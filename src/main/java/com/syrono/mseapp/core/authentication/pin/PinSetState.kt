/*
 * Whether a PIN must be set, entered, or is not needed.
 */
package com.syrono.mseapp.core.authentication.pin

enum class PinSetState {
    NEEDS_SET,
    NEEDS_ENTERED,
    NOT_REQUIRED
}
