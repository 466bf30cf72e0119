/*
 * Answers whether animations are enabled by delegating directly to AnimationStateRepository,
 * adding no logic of its own.
 */
package com.syrono.mseapp.core.utils.ui.animations

class AnimationEnabledStateUseCaseImpl(val animationRepo: AnimationStateRepository) :
    AnimationEnabledStateUseCase {

    override fun areAnimationsEnabled(): Boolean {
        return animationRepo.areAnimationsEnabled()
    }
}
