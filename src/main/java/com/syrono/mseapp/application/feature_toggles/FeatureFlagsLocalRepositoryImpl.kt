/*
 * Saves feature flags in encrypted shared preferences as one string and parses them back on read.
 * The master key and the preferences instance are built lazily on first access, so no crypto setup
 * runs until a flag is stored or read.
 */
package com.syrono.mseapp.application.feature_toggles

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.syrono.mseapp.launch.MseFeaturesFlag

class FeatureFlagsLocalRepositoryImpl(private val context: Context) : FeatureFlagsLocalRepository {

    companion object {
        const val FEATURE_FLAGS_ENTRY_KEY = "featureFlagsEntry"
        const val FEATURE_FLAGS_SECRET_KEY = "featureFlagsSecret"
    }


    private val masterKeyAlias by lazy {
        MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
    }

    private val sharedPreferences by lazy {
        EncryptedSharedPreferences.create(
            context, FEATURE_FLAGS_SECRET_KEY, masterKeyAlias,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    override fun storeFlags(flags: List<MseFeaturesFlag>) {
        sharedPreferences.edit()
            .putString(FEATURE_FLAGS_ENTRY_KEY, flags.joinToString(";") {
                it.name + "," + it.enabled
            }).apply()
    }

    override fun getFlags(): List<MseFeaturesFlag> {
        val storedFlags = sharedPreferences.getString(FEATURE_FLAGS_ENTRY_KEY, null)
        // A missing entry or an empty string yields an empty list.
        if (storedFlags.isNullOrEmpty()) return listOf()

        return convertToFeatureFlagObjects(storedFlags)
    }

    private fun convertToFeatureFlagObjects(storedFlags: String): List<MseFeaturesFlag> {
        return try {
            storedFlags
                .split(";")
                .map { it.split(",") }
                .map {
                    MseFeaturesFlag(
                        name = it[0],
                        enabled = it[1].toBooleanStrict(),
                        rawValue = it[1],
                    )
                }
                .filter { it.name.isNotEmpty() }
        } catch (ex: Exception) {
            // A single entry without a comma, or with a value other than exactly true or false,
            // throws, and the whole stored list then reads as empty.
            listOf()
        }
    }

}
