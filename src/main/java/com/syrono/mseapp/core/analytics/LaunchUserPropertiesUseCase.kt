/*
 * Supplies the user properties gathered at launch as a UserPropertiesAtLaunch through one
 * suspending call.
 */
package com.syrono.mseapp.core.analytics

import com.syrono.mseapp.core.analytics.models.UserPropertiesAtLaunch

interface LaunchUserPropertiesUseCase {
    suspend fun getInitialUserProperties(): UserPropertiesAtLaunch
}
