/*
 * Delegates URL validity entirely to Android's URLUtil.isValidUrl.
 */
package com.syrono.mseapp.utils

import android.webkit.URLUtil

class UrlCheckerImpl : UrlChecker {

    override fun isValidUrl(url: String): Boolean = URLUtil.isValidUrl(url)
}
