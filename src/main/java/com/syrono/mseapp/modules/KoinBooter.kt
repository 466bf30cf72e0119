/*
 * Contract for starting Koin from an Application; boot returns the container and declares
 * KoinAppAlreadyStartedException.
 */
package com.syrono.mseapp.modules

import android.app.Application
import org.koin.core.KoinApplication
import org.koin.core.error.KoinAppAlreadyStartedException

interface KoinBooter {
    @Throws(KoinAppAlreadyStartedException::class)
    fun boot(app: Application): KoinApplication
}
