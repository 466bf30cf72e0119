/*
 * One link in a chain of URL handlers; returning true claims the request.
 */
package com.syrono.mseapp.utils.webview

import android.webkit.WebResourceRequest

interface URLHandler {
    fun handle(request: WebResourceRequest): Boolean
}
