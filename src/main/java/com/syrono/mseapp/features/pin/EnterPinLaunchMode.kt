package com.syrono.mseapp.features.pin

/**
 * Describes in what mode the enter pin activity will be launched in.
 */
enum class EnterPinLaunchMode {
    DEFAULT,
    /**
     * BaseTimerActivity uses this mode when its PIN timer fires.
     */
    MODAL,
    DISABLE_PIN
}
