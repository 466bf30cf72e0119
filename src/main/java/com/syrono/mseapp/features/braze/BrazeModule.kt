/*
 * Registers a Koin factory that builds the push handler with the injected AsyncUserAuthentication.
 */
package com.syrono.mseapp.features.braze

import org.koin.dsl.module

val brazeModule = module {
    factory { BrazePushNotificationHandler(get()) }
}
