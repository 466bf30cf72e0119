/*
 * Exposes whether UI animations are enabled, as a Boolean query.
 */
package com.syrono.mseapp.core.utils.ui.animations

interface AnimationEnabledStateUseCase {
    fun areAnimationsEnabled(): Boolean
}
