package com.lanvevel.altitude.droid.module

/**
 * A data class representation of a Firebase Remote Config key.
 *
 * @property name The key name.
 * @property enabled The key value (query-string parameters).
 * @property version The key's version property (query-string parameters).
 * @property extras Derived key value (query-string parameters).
 * @property rawValue The unmapped value from Remote Config.
 */
data class FeatureToggle(
    val name: String = "",
    val enabled: Boolean = false,
    val version: String = "",
    val extras: Map<String, Any> = mapOf(),
    val rawValue: String = ""
) {
    /**
     * Make sure all feature names are suffixed with "_feature".
     */
    val qualifiedName = if (!name.endsWith(FEATURE_FLAG_SUFFIX)) name+FEATURE_FLAG_SUFFIX else name
}
