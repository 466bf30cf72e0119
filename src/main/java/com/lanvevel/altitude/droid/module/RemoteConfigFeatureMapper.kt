package com.lanvevel.altitude.droid.module

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

/**
 * FeatureToggle.qualifiedName appends this suffix when the name lacks it.
 */
const val FEATURE_FLAG_SUFFIX: String = "_feature"
/**
 * These constants build values like "enabled=true&version=2".
 */
const val ENABLED_QUERY_PROP: String = "enabled"
const val VERSION_QUERY_PROP: String = "version"
const val EQUAL: String = "="
const val AND: String = "&"

object RemoteConfigFeatureMapper {

    /**
     * Only entries whose key ends in "_feature" reach the strategy. An empty config gives an empty
     * list.
     */
    fun <T> mapToFeatures(
        firebaseRemoteConfig: FirebaseRemoteConfig,
        processDataStrategy: (Map.Entry<String, FirebaseRemoteConfigValue>) -> T
    ): List<T> {
        return firebaseRemoteConfig.all.filter {
            it.key.endsWith("_feature")
        }.map {
            processDataStrategy(it)
        }
    }

    // Parses "key=value&key=value" into a map; pieces without a value are skipped
    private fun String.fromUrlQueryToMap(): MutableMap<String, String> = split("&")
        .let { stringValues ->
            when (stringValues.isEmpty()) {
                true -> mutableMapOf()
                false -> HashMap<String, String>().also { result ->
                    stringValues.forEach {
                        // A value containing '=' keeps only the part before its second '='. For
                        // example, "a=b=c" gives a -> b.
                        it.split("=").let { keyValuePair ->
                            if (keyValuePair.size >= 2) {
                                result[keyValuePair[0]] = keyValuePair[1]
                            }
                        }
                    }
                }
            }
        }

    fun processStringRemoteConfigForAltitude(
        map: Map.Entry<String, FirebaseRemoteConfigValue>
    ): FeatureToggle {

        // @TODO: check if this is a FeatureToggle json string - if so convert the String to a FeatureToggle

        map.value
            .asString()
            .fromUrlQueryToMap()
            .let { toggleFlags ->

                val rawFlags = map.value.asString()
                // Removing the keys leaves only the other flags in extras. For example,
                // "enabled=true&version=2&beta=1" gives enabled true, version "2" and {beta=1}. A
                // missing "enabled" gives false.
                val isEnabled = toggleFlags.remove("enabled").toBoolean()
                val version = toggleFlags.remove("version") ?: ""

                return FeatureToggle(
                    name = map.key,
                    enabled = isEnabled,
                    version = version,
                    extras = toggleFlags,
                    rawValue = rawFlags,
                )
            }
    }

    /**
     * Only the key and enabled are set here; no version or flags come from the value.
     */
    fun processBooleanRemoteConfigForAltitude(
        map: Map.Entry<String, FirebaseRemoteConfigValue>
    ) = FeatureToggle(
        name = map.key,
        enabled = map.value.asBoolean(),
    )
}
