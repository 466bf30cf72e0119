/*
 * Assembles the Environment. The API and menu URLs pass through backendOnThisMachine and can be
 * redirected to a local server through the mse.backend system property, while the search, open
 * banking and content URLs are always used as written. The trusted external hosts are kept as
 * regular-expression text, with their dots escaped.
 */
package com.syrono.mseapp.modules

import com.syrono.mseapp.core.environments.ContentUrls
import com.syrono.mseapp.core.environments.Environment

/**
 * Builds the [Environment] instance used by the app.
 *
 */
internal object EnvironmentBuilder {

    fun build(): Environment = Environment(
        apiUrl = backendOnThisMachine("https://www.savings-portal.example/api/"),
        menuUrl = backendOnThisMachine("https://www.savings-portal.example/bin/navigation"),
        searchUrl = "https://www.savings-portal.example/search/#stq=",
        openBankingTrueLayerUrl = "https://auth.truelayer.com/?response_type=code&client_id=YOUR_CLIENT_ID&scope=info%20accounts%20balance%20cards%20transactions%20direct_debits%20standing_orders%20offline_access&redirect_uri=https://redirect-host.example/Redirector.html&providers=uk-ob-all%20uk-oauth-all",
        content = ContentUrls(
            host = "https://www.savings-portal.example",
            homeNews = "https://www.savings-portal.example/tip-highlights/",
            homeWeeklyEmail = "https://www.savings-portal.example/tip-highlights/",
            cheapEnergyClub = "https://clubs.savings-portal.example/cheapenergyclub",
            creditClub = "https://www.savings-portal.example/creditclub/",
            about = "https://www.savings-portal.example/site/about-the-site/",
            editorialCode = "https://www.savings-portal.example/site/editorial-code/",
            howMseIsFinanced = "https://www.savings-portal.example/site/savings-portal-finance/",
            howMseWorks = "https://www.savings-portal.example/site/about-the-site/#works",
            modernSlaveryStatement = "https://www.savings-portal.example/modern-slavery-statement/"
        ),
        trustedExternalUrls = listOf(
            "(www\\.)?((?:[a-zA-Z0-9]+\\.)*)?experianidentityservice\\.co\\.uk",
            "truelayer\\.com",
            "webapp-host\\.example"
        )
    )
}

/**
 * With the setting mse.backend (a base URL such as http://127.0.0.1:8080), the backend's REST URLs
 * point at that server on this machine; without it they stay as given.
 */
internal fun backendOnThisMachine(url: String): String =
    System.getProperty("mse.backend")?.let { url.replace(Regex("^https://[^/]+"), it.trimEnd('/')) } ?: url
