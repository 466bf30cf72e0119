/*
 * Stores the PIN, its salt and the remaining attempt count in an EncryptedSharedPreferences file,
 * using AES256_SIV for key names, AES256_GCM for values and an AES256_GCM master key. The master
 * key and the preferences are built lazily on the first read or write. Every getter reads the file
 * again rather than caching.
 */
package com.syrono.mseapp.features.pin

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.syrono.mseapp.core.authentication.pin.PinRepository

class PinLocalStorage(private val context: Context) : PinRepository {

    private val masterKeyAlias: MasterKey by lazy {

        MasterKey.Builder(context).setKeyScheme(
            MasterKey.KeyScheme.AES256_GCM
        ).build()
    }

    /**
     * Reads masterKeyAlias, so the first access here also builds the master key.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        EncryptedSharedPreferences.create(
            context,
            PIN_SECRET_FILE,
            masterKeyAlias,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * read right after a store already sees the new value.
     */
    override fun storePin(pin: String) {
        sharedPreferences.edit().putString(PIN_ENTRY_KEY, pin).apply()
    }

    override fun storePinSalt(salt: String) {
        sharedPreferences.edit().putString(SALT_ENTRY_KEY, salt).apply()
    }

    override fun storeRemainingAttempts(attempts: Int) {
        sharedPreferences.edit().putInt(REMAINING_ATTEMPTS_KEY, attempts).apply()
    }

    /**
     * Removes every entry, including the attempt count, so remainingAttempts reads 5 again
     * afterwards.
     */
    override fun clear() {
        sharedPreferences.edit().clear().apply()
    }

    override val pin: String
        get() = sharedPreferences.getString(PIN_ENTRY_KEY, "") ?: ""

    override val pinSalt: String
        get() = sharedPreferences.getString(SALT_ENTRY_KEY, "") ?: ""

    override val remainingAttempts: Int
        get() = sharedPreferences.getInt(REMAINING_ATTEMPTS_KEY, 5)

    /**
     * A PIN without a salt, or a salt without a PIN, counts as no PIN.
     */
    override fun hasPin(): Boolean {
        return pin.isNotEmpty() && pinSalt.isNotEmpty()
    }

    companion object {
        const val PIN_SECRET_FILE = "pinsecret"
        const val PIN_ENTRY_KEY = "pin_key"
        const val SALT_ENTRY_KEY = "salt_key"
        const val REMAINING_ATTEMPTS_KEY = "remaining_attempts_key"
    }
}
