package com.syrono.mseapp.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import com.syrono.mseapp.R

/**
 * Extension function for [Context] which creates an intent for the application details settings.
 * [Intent]
 */
fun Context.getAppSettingsIntent(): Intent = Intent().apply {
    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    data = Uri.fromParts("package", packageName, null)
    // Needed when starting from a non-Activity context.
    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    addCategory(Intent.CATEGORY_DEFAULT)
}

/**
 * Extension function for [Context] which navigates to the application details settings.
 * [Context.getAppSettingsIntent]
 */
fun Context.goToAppSettings() = startActivity(getAppSettingsIntent())

fun Context.launchEmailIntent(emailSubject: String? = null) {
    val toAddress = getString(R.string.contact_us_address)
    val subject = emailSubject ?: getString(R.string.contact_us_subject)
    val selectorTitle = getString(R.string.contact_us_title)

    val sendToIntent = Intent(Intent.ACTION_SENDTO)
    // SENDTO with a mailto URI limits the chooser to email apps.
    sendToIntent.data = Uri.parse("mailto:$toAddress?subject=$subject")
    startActivity(Intent.createChooser(sendToIntent, selectorTitle))
}

fun Context.launchViewIntentForUrl(url: String, inBrowser: Boolean = false) {
    val uri = Uri.parse(url)
    try {
        // Throws ActivityNotFoundException when no app handles the URI; that case is only logged.
        Intent(Intent.ACTION_VIEW, uri).apply {
            // Only browsers take a web link with no host: a link of a host this app handles itself
            // (a tracking link) would otherwise come back to it.
            if (inBrowser) selector = Intent(Intent.ACTION_VIEW, Uri.parse("https:")).addCategory(Intent.CATEGORY_BROWSABLE)
            startActivity(this)
        }
    } catch (e: ActivityNotFoundException) {
        // couldn't find a suitable activity to use
        val errorMessage = e.localizedMessage ?: "No error message present"
        Log.e("MSEWebView", errorMessage)
    }
}
