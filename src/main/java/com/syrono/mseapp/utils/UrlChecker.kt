package com.syrono.mseapp.utils

/**
 * Takes a non-null String; callers must deal with null before asking.
 */
interface UrlChecker {

    /**
     * Given a url to open this function determines if a url is valid such that it can be opened
     * in a webview
     *
     * @param url - the url to test
     * @return TRUE if the url is valid, FALSE otherwise
     */
    fun isValidUrl(url: String): Boolean
}
