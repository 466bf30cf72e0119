/*
 * Holds the app's endpoint URLs and content links, with every field defaulted so an all-default
 * instance serves as the EMPTY marker.
 */
package com.syrono.mseapp.core.environments

import java.io.Serializable

data class Environment(val apiUrl: String = "",
                       val menuUrl: String = "",
                       val searchUrl: String = "",
                       val openBankingTrueLayerUrl: String = "",
                       val content: ContentUrls = ContentUrls(about = "https://www.consumer-tips.example/site/about-the-site/",
                           editorialCode = "https://www.consumer-tips.example/site/editorial-code/",
                           howMseIsFinanced = "https://www.consumer-tips.example/site/site-finance/",
                           howMseWorks = "https://www.consumer-tips.example/site/about-the-site/#works",
                           modernSlaveryStatement = "https://www.consumer-tips.example/modern-slavery-statement/"),
                       val trustedExternalUrls: List<String> = listOf()): Serializable {

    val isEmpty: Boolean
        get() {
            // Data-class equality compares every field, so any non-default value makes this false.
            return this == EMPTY
        }

    val isNotEmpty: Boolean
        get() {
            return !isEmpty
        }

    companion object {
        /**
         * Built from defaults, so it includes the default content links, not blank ones.
         */
        val EMPTY = Environment()
    }
}
