/*
 * Receives analytics calls from page JavaScript and forwards them to WebContentViewModel. Event
 * parameters are first flattened into a map of strings, while user properties pass the raw JSON
 * string through unchanged.
 */
package com.syrono.mseapp.utils.webview

import android.util.Log
import android.webkit.JavascriptInterface
import com.syrono.mseapp.features.webcontent.WebContentViewModel
import org.json.JSONArray
import org.json.JSONObject

class AnalyticsWebInterface(
    val viewModel: WebContentViewModel
) {
    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String) {
        Log.d("GA:${AnalyticsWebInterface::class.simpleName}", "logEvent: $name, with jsonParams: $jsonParams")
        // Malformed JSON makes this constructor throw JSONException, so the view model is never
        // called.
        val params = JSONObject(jsonParams)
        viewModel.onSendingEvent(name, params.toMap())
    }

    @JavascriptInterface
    fun setUserProperty(name: String, jsonParams: String) {
        Log.d("GA:${AnalyticsWebInterface::class.simpleName}", "setUserProperty: $name, with jsonParams: $jsonParams")
        viewModel.updateUserProperty(name, jsonParams)
    }

    /**
     * Every value ends up as its toString, so {"a":[1,2],"b":null} gives a="[1, 2]" and b="null";
     * an array is rebuilt as an index-keyed object and only its values are kept, in order.
     */
    private fun JSONObject.toMap(): Map<String, String> = keys().asSequence().associateWith {
        when (val value = get(it)) {
            is JSONArray -> {
                val map = (0 until value.length()).associate { Pair(it.toString(), value.get(it)) }
                JSONObject(map).toMap().values.toList()
            }

            is JSONObject -> value.toMap()
            JSONObject.NULL -> null
            else -> value
        }.toString()
    }
}
