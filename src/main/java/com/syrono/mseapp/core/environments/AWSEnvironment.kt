/*
 * Holds a base URL and is Serializable so it can pass through Java serialization.
 */
package com.syrono.mseapp.core.environments

import java.io.Serializable

data class AWSEnvironment(
    val baseURL: String,
): Serializable
