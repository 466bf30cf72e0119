/*
 * Keeps search history as a single comma-joined string in encrypted shared preferences and splits
 * it back into a list on read. The master key and encrypted preferences are built lazily, on the
 * first read, write or clear.
 */
package com.syrono.mseapp.features.home.search

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.syrono.mseapp.core.home.search.SearchPersistenceRepo

private const val searchHistoryKey = "SearchHistory"

class SearchPersistenceRepoImpl(private val context: Context): SearchPersistenceRepo {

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

    // Commas inside a search are stored as STORAGE_SEPARATOR so they don't clash with the list separator
    override fun updateSearchHistory(historicalSearches: List<String>) {
        sharedPreferences.edit().putString(searchHistoryKey, historicalSearches.map { it.replace(SEPARATOR, STORAGE_SEPARATOR) }.joinToString(SEPARATOR)).apply()
    }

    override fun getSearchHistory(): List<String> {
        // A missing value, whether never written or removed by clearSearchHistory, yields an empty
        // list.
        sharedPreferences.getString(searchHistoryKey, null)?.let {
            // For example, stored "a||b,c" splits into "a||b" and "c", which restore to "a,b" and
            // "c".
            return it.split(SEPARATOR).map { phrase -> phrase.replace(STORAGE_SEPARATOR, SEPARATOR) }
        } ?: return emptyList()
    }

    override fun clearSearchHistory() {
        // Writing null for a key removes it from SharedPreferences, so the next read finds no
        // value.
        sharedPreferences.edit().putString(searchHistoryKey, null).apply()
    }

    companion object {
        private const val SEPARATOR = ","
        private const val STORAGE_SEPARATOR = "||"
    }
}
