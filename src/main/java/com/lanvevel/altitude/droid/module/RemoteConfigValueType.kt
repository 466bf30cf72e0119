/*
 * Five singleton markers naming the value types a Remote Config entry can be read as.
 */
package com.lanvevel.altitude.droid.module

sealed class RemoteConfigValueType {
    object Long : RemoteConfigValueType()

    object String : RemoteConfigValueType()

    object Double : RemoteConfigValueType()

    object ByteArray : RemoteConfigValueType()

    object Boolean : RemoteConfigValueType()
}
