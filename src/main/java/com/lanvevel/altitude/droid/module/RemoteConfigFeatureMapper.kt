package com.lanvevel.altitude.droid.module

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
