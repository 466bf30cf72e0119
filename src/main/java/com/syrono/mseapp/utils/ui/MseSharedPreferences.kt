/*
 * Records the last seen version code in private shared preferences to tell a first launch from a
 * normal launch or an update. The preferences file name comes from a string resource, and the
 * FIRST_LAUNCH key holds an Int that reads as -1 when absent. isAppFirstLaunch writes only on an
 * update. After a first launch, the caller must call onSaveVersionCodeIntoSharedPreferences, or
 * every later launch is reported as first.
 */
package com.syrono.mseapp.utils.ui

import android.content.Context
import android.content.SharedPreferences
import com.syrono.mseapp.R

const val FIRST_LAUNCH = "firstLaunch"
const val DEFAULT_VALUE = -1

val versionCode: Int
    get() = 2364

private fun Context.getSharedPreferences(): SharedPreferences {
    return getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE)
}

private fun saveVersionCodeIntoSharedPreferences(sharedPreferences: SharedPreferences, versionCode: Int) {
    with(sharedPreferences.edit()) {
        putInt(FIRST_LAUNCH, versionCode)
        apply()
    }
}

private fun readVersionCodeFromSharedPreferences(sharedPreferences: SharedPreferences): Int =
    sharedPreferences.getInt(FIRST_LAUNCH, DEFAULT_VALUE)


fun Context.onSaveVersionCodeIntoSharedPreferences(currentVersionCode: Int) {
    val sharedPreferences = getSharedPreferences()
    saveVersionCodeIntoSharedPreferences(sharedPreferences, currentVersionCode)
}

fun Context.isAppFirstLaunch(currentVersionCode: Int): Boolean {
    val sharedPreferences = getSharedPreferences()
    val versionCode = readVersionCodeFromSharedPreferences(sharedPreferences)
    return when {
        // -1 matches DEFAULT_VALUE, which is returned when nothing has been saved yet.
        versionCode == -1 -> {
            println("isAppFirstLaunch: first launch")
            true
        }
        // Normal second start of the version
        (versionCode == currentVersionCode) -> {
            println("isAppFirstLaunch: normal launch")
            false
        }
        else -> {
            println("isAppFirstLaunch: this is an update")
            // For example, stored 2363 and current 2364: 2364 is saved and false is returned, so
            // the next launch counts as normal.
            saveVersionCodeIntoSharedPreferences(sharedPreferences, currentVersionCode)
            false
        }
    }
}
