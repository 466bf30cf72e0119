/*
 * Reports whether the active network declares internet capability. It answers false when the
 * connectivity service, the active network or that network's capabilities are unavailable, because
 * a null active network yields null capabilities.
 */
package com.syrono.mseapp.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class NetworkMonitor(private val context: Context) {

    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        // This capability means the network is meant to reach the internet; it is not the separate
        // validated capability.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
