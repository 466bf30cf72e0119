package com.syrono.mseapp.utils.ui.animations

import androidx.lifecycle.ViewModel
import com.syrono.mseapp.core.utils.ui.animations.AnimationEnabledStateUseCase

/**
 *  Class responsible for giving the correct animation state to a fragment.
 */
class AnimationViewModel(
    private val stateUseCase: AnimationEnabledStateUseCase
) : ViewModel() {
    /**
     * Asks the use case on every call; nothing is cached.
     */
    fun areAnimationsEnabled(): Boolean {
        return stateUseCase.areAnimationsEnabled()
    }
}
