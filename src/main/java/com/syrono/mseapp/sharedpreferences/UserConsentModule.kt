/*
 * Wires consent storage into Koin: one encrypted SharedPreferences instance backs a single
 * UserConsentRepositoryImpl, and each request for UserConsentUseCase builds a new
 * UserConsentUseCaseImpl from that repository and a UserProfileRepository resolved elsewhere in
 * the graph.
 */
package com.syrono.mseapp.sharedpreferences

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.syrono.mseapp.R
import com.syrono.mseapp.core.tool.UserConsentRepository
import com.syrono.mseapp.core.tool.userconsent.UserConsentUseCase
import com.syrono.mseapp.core.tool.userconsent.UserConsentUseCaseImpl
import com.syrono.mseapp.core.userprofile.UserProfileRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val userConsentModule = module(createdAtStart = false) {
    // Built on first request because the module sets createdAtStart to false; preference names are
    // encrypted with AES256_SIV and values with AES256_GCM.
    single<SharedPreferences> {
        val masterKey by lazy {
            MasterKey.Builder(androidContext())
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build()
        }
        EncryptedSharedPreferences.create(
                androidContext(),
                androidContext().getString(R.string.preference_file_key),
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    single<UserConsentRepository> {
        UserConsentRepositoryImpl(get<SharedPreferences>())
    }
    // Factory, not single: each injection gets a new use case, and all of them share the one
    // repository.
    factory<UserConsentUseCase> {
        UserConsentUseCaseImpl(
                get<UserConsentRepository>(),
                get<UserProfileRepository>()
        )
    }
}
