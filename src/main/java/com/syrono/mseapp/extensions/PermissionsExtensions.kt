package com.syrono.mseapp.extensions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Checks whether the Android app has the required permission to send notifications. To be used
 * for Android 13 and above only, since prior Android versions do not need this permission in
 * order to render push notifications.
 */
fun Context.hasNotificationPermission(): Boolean {
    // Any result other than PERMISSION_GRANTED, including denied, gives false.
    return ContextCompat.checkSelfPermission(this@hasNotificationPermission, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
}

/**
 * Checks the grantResult in a [IntArray] to see if the permission has been granted.
 * Since each request with a grantResult has a single element for each request that is made,
 * there will always be either 1 element in the array, or 0 if no permission result was returned.
 * For the purposes of this function, fetching the first element will give the permission
 * result we are looking for.
 */
fun IntArray.wasPermissionGranted(): Boolean {
    // An empty array, returned when no result came back, counts as not granted. Entries after the
    // first are ignored.
    return isNotEmpty() && first() == PackageManager.PERMISSION_GRANTED
}
