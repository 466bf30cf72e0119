// A small replacement for com.google.firebase:firebase-config, which is not served here.
package com.google.firebase.remoteconfig

/**
 * Firebase's interface also has asLong, asDouble, asByteArray and getSource.
 */
interface FirebaseRemoteConfigValue {
    fun asString(): String

    /** Throws IllegalArgumentException when the value is not a boolean word. */
    fun asBoolean(): Boolean
}
