/*
 * Stores when the chatbot advert was last dismissed, as epoch milliseconds in an encrypted
 * preferences file, and reads it back as a DateTime. The master key and preferences are both built
 * lazily, so the first read or write does the key setup.
 */
package com.syrono.mseapp.features.home.search

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.syrono.mseapp.core.home.search.ChatbotAdvertDismissedStateRepo
import org.joda.time.DateTime

private const val chatbotTimestampKey = "ChatbotTimestamp"

class ChatbotAdvertDismissedStateRepoImpl(private val context: Context) :
    ChatbotAdvertDismissedStateRepo {

    private val masterKeyAlias: MasterKey by lazy {
        MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
    }

    private val sharedPreferences: SharedPreferences by lazy {
        EncryptedSharedPreferences.create(
            context,
            "usernamesecret",
            masterKeyAlias,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    override val lastChatbotDismissedTimestamp: DateTime?
        get() {
            val timestamp = sharedPreferences.getLong(chatbotTimestampKey, -1L)
            // A missing key returns the -1 default and so gives null; any stored instant before
            // the epoch also reads back as null.
            return if (timestamp > -1L) DateTime(timestamp) else null
        }

    override fun updateChatbotDismissedTimestamp(timestamp: DateTime) {
        // apply saves in the background and reports no failure to the caller.
        sharedPreferences.edit()
            .putLong(chatbotTimestampKey, timestamp.millis)
            .apply()
    }
}
