package com.syrono.mseapp.features.openbanking

import android.content.Context
import com.syrono.mseapp.extensions.launchViewIntentForUrl

/**
 * Opens the open banking provider's auth page outside the app, so its redirect comes back
 * through the app's deep link.
 */
fun Context.launchOpenConnectUrl(url: String) = launchViewIntentForUrl(url)
