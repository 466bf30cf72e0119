/*
 * Builds the AWSEnvironment, whose base URL the mse.backend setting can redirect to this machine.
 */
package com.syrono.mseapp.modules

import com.syrono.mseapp.core.environments.AWSEnvironment

internal object AWSEnvironmentBuilder {

    fun build() = AWSEnvironment(
        baseURL = backendOnThisMachine("https://my.savings-portal.example/"),
    )
}
