/*
 * Source that the animation use case queries for the enabled state.
 */
package com.syrono.mseapp.core.utils.ui.animations

interface AnimationStateRepository {
    fun areAnimationsEnabled(): Boolean
}
