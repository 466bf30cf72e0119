/*
 * Reads page metadata from a loaded web view by running a script that returns the title, the URL,
 * the category meta value and the og:type value. The JSON result is then mapped onto Content with
 * Gson. A null result, a null parse or any exception ends in onError.
 */
package com.syrono.mseapp.utils.webview

import android.webkit.WebView
import com.google.gson.Gson
import com.syrono.mseapp.core.content.Content

private val EXTRACT_METADATA_FROM_WEBVIEW_FUNCTION = """(function () {
    let categoryMeta = "meta[name='category']";
    let typeMeta = "meta[property='og:type']"
    return {
       title: document.title,
       url: document.URL,
       category: document.querySelector(categoryMeta).content,
       type: document.querySelector(typeMeta).content
     };
})();"""

fun WebView.getContentMetaData (
    onSuccess: (Content) -> Unit,
    onError: () -> Unit = {}
){
    evaluateJavascript(EXTRACT_METADATA_FROM_WEBVIEW_FUNCTION) {
        if (it != null) {
            try {
                val contentFromGson: Content? = Gson().fromJson(it, Content::class.java)
                if (contentFromGson != null) onSuccess(contentFromGson) else onError()
            } catch (exception: Exception) {
                onError()
            }
        } else onError()
    }
}
