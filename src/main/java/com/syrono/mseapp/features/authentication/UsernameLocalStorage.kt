/*
 * Persists a map of usernames as one JSON string inside an encrypted preferences file and reads it
 * back. The master key, the encrypted preferences and the Gson instance are each built lazily on
 * first use, so no key or file work happens until storeUsername or getUsernames is called. Each
 * store replaces the whole stored map rather than merging into it.
 */
package com.syrono.mseapp.features.authentication

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syrono.mseapp.backend.auth.UsernameRepository

class UsernameLocalStorage(private val context: Context) : UsernameRepository {

    private val masterKeyAlias: MasterKey by lazy {
        MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
    }

    /**
     * Entry names are encrypted with AES256_SIV and entry values with AES256_GCM, both under the
     * master key built above.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        EncryptedSharedPreferences.create(
            context,
            USERNAME_SECRET_FILE,
            masterKeyAlias,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }
    private val gson by lazy {
        Gson()
    }

    override fun storeUsername(map: Map<String, String>) {
        sharedPreferences.edit().putString(USERNAME_ENTRY_KEY, gson.toJson(map)).apply()
    }

    override fun getUsernames(): Map<String, String> {
        // A missing entry and any read or parse failure all give null, which orEmpty turns into an
        // empty map.
        return try {
            val type = object : TypeToken<Map<String, Any>>() {}.type
            val json = sharedPreferences.getString(USERNAME_ENTRY_KEY, null)
            if (json != null) gson.fromJson<Map<String, String>>(json, type) else null
        } catch (e: Exception) {
            null
        }.orEmpty()
    }

    companion object {
        const val USERNAME_SECRET_FILE = "usernamesecret"
        const val USERNAME_ENTRY_KEY = "username_key"
    }
}
