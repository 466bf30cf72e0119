// A small replacement for the AWS AppSync Android client and runtime (com.amazonaws:aws-android-sdk-appsync), which is not served here.
package com.amazonaws.mobileconnectors.appsync.fetcher

import com.apollographql.apollo.fetcher.ResponseFetcher

object AppSyncResponseFetchers {
    /** Always asks the server. The stand-in client keeps no cache, so every call does. */
    @JvmField
    val NETWORK_ONLY: ResponseFetcher = object : ResponseFetcher {
        // A bare marker with no fetch logic, unlike the library's network-only fetcher, which
        // supplies its own interceptor.
        override fun toString() = "NETWORK_ONLY"
    }
}
