/*
 * Stores two one-time flags that record whether the user has acknowledged the new-bill-added
 * dialog and the new-bill questions dialog, in an EncryptedSharedPreferences file. The master key
 * and the preferences are both built lazily on first use. Each flag reads as false until its
 * acknowledge method writes true.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.manualbillentry

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.syrono.mseapp.core.home.billbuster.NewBillAddedDialogRepository

class NewBillAddedDialogRepositoryImpl(
    context: Context,
) : NewBillAddedDialogRepository {

    internal val masterKeyAlias by lazy {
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

    /**
     * Defaults to false, so empty or cleared storage reports the dialog as not yet seen.
     */
    override fun hasUserSeenNewBillAddedDialog() = sharedPreferences.getBoolean(newBillAddedDialogKey, false)
    override fun onUserAcknowledgedNewBill() {
        with(sharedPreferences.edit()) {
            putBoolean(newBillAddedDialogKey, true)
            // apply writes in the background, so a read made right after sees the new value in
            // memory while the disk write may finish later.
            apply()
        }
    }

    override fun hasUserSeenNewBillQuestionsDialog() = sharedPreferences.getBoolean(newBillQuestionDialogKey, false)
    override fun onUserAcknowledgeNewBillQuestionsDialog() {
        with(sharedPreferences.edit()) {
            putBoolean(newBillQuestionDialogKey, true)
            apply()
        }
    }
}

private const val newBillAddedDialogKey = "NewBillAddedKey"
private const val newBillQuestionDialogKey = "NewBillQuestionKey"
