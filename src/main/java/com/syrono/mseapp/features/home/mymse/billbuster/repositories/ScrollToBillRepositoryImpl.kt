package com.syrono.mseapp.features.home.mymse.billbuster.repositories

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.syrono.mseapp.core.home.billbuster.ScrollToBillRepository

/**
 * @property context allows us access to AndroidModules that are tied to it like getting and storing using shared prefs
 */
class ScrollToBillRepositoryImpl (
    val context: Context
) :ScrollToBillRepository {
    // set up companion obj for String Constants
    companion object {

        const val SCROLL_ID_ENTRY_KEY: String = "bb_scroll_id_key"

        const val SCROLL_ID_FILENAME: String = "bbscrollid"

    }

    // master key for the encrypted shared prefs, lazily created on first access
    private val masterKeyAlias: MasterKey by lazy {
        // Built lazily, so the keystore is only touched on the first store or read.
        MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
    }

    // shared pref delegate private var to use for storing the billId, lazy gets instantiated access not happening till its needed
    private val sharedPreferences: SharedPreferences by lazy {
        // Keys use deterministic SIV, so SCROLL_ID_ENTRY_KEY finds the same encrypted entry every
        // time. Values use GCM.
        EncryptedSharedPreferences
            .create(context,
            SCROLL_ID_FILENAME,
            masterKeyAlias,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    override fun storeBill(id: String?) {
        sharedPreferences.edit().putString(SCROLL_ID_ENTRY_KEY, id).apply()
    }

    /**
     * Null when nothing has been stored or after resetBill.
     */
    override fun getBill(): String? {
        return sharedPreferences.getString(SCROLL_ID_ENTRY_KEY, null)
    }

    override fun resetBill() {
        // Putting null removes the entry, so getBill then returns null.
        sharedPreferences.edit().putString(SCROLL_ID_ENTRY_KEY, null).apply()
    }

}
