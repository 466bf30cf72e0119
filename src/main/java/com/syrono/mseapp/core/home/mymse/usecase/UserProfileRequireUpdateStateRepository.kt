/*
 * Contract for a single read-write flag that records whether the user object has been updated.
 */
package com.syrono.mseapp.core.home.mymse.usecase

interface UserProfileRequireUpdateStateRepository {

    var userObjectHasBeenUpdated: Boolean
}
