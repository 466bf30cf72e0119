/*
 * Lists the three states a single PIN entry dot can show.
 */
package com.syrono.mseapp.features.pin.state

enum class PinDotState {
    RED,
    EMPTY,
    GREEN
}
