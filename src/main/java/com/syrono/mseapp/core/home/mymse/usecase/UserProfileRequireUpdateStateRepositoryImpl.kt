/*
 * Keeps that flag only in memory, so each new instance starts at false until a caller sets it.
 */
package com.syrono.mseapp.core.home.mymse.usecase

class UserProfileRequireUpdateStateRepositoryImpl : UserProfileRequireUpdateStateRepository {

    private var requiresUpdate = false

    override var userObjectHasBeenUpdated: Boolean
        get() = requiresUpdate
        set(value) {
            requiresUpdate = value
        }
}
