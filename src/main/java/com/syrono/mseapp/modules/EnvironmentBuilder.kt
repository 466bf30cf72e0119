package com.syrono.mseapp.modules

import com.syrono.mseapp.core.environments.ContentUrls
import com.syrono.mseapp.core.environments.Environment

/**
 * Builds the [Environment] instance used by the app.
 *
 */
internal object EnvironmentBuilder {

    /**
     * Every call returns a new Environment built from fixed literals. The host patterns are
     * regular expressions with escaped dots, so "a.b.experianidentityservice.co.uk" matches the
     * first one through its optional alphanumeric subdomain labels. The search URL ends in
     * "#stq=", so anything appended after it lands in the fragment, which browsers do not send to
     * the server. The open-banking scope list uses %20 for spaces.
     */
    fun build(): Environment = Environment(
        restURLApiExternal = "https://www.savings-portal.example/api/",
        restURLNavigation = "https://www.savings-portal.example/bin/navigation",
        restURLSearch = "https://www.savings-portal.example/search/#stq=",
        restURLOpenBanking = "https://auth.truelayer.com/?response_type=code&client_id=YOUR_CLIENT_ID&scope=info%20accounts%20balance%20cards%20transactions%20direct_debits%20standing_orders%20offline_access&redirect_uri=https://redirect-host.example/Redirector.html&providers=uk-ob-all%20uk-oauth-all",
        contentUrls = ContentUrls(
            home = "https://www.savings-portal.example",
            moneyNews = "https://www.savings-portal.example/tip-highlights/",
            martinLewis = "https://www.savings-portal.example/tip-highlights/",
            energyClub = "https://clubs.savings-portal.example/cheapenergyclub",
            broadband = "https://www.savings-portal.example/creditclub/",
            about = "https://www.savings-portal.example/site/about-the-site/",
            editorialCode = "https://www.savings-portal.example/site/editorial-code/",
            investmentsDisclaimer = "https://www.savings-portal.example/site/savings-portal-finance/",
            howWeWork = "https://www.savings-portal.example/site/about-the-site/#works",
            modernSlaveryStatement = "https://www.savings-portal.example/modern-slavery-statement/"
        ),
        allowedWebViewHostsPatterns = listOf(
            "(www\\.)?((?:[a-zA-Z0-9]+\\.)*)?experianidentityservice\\.co\\.uk",
            "truelayer\\.com",
            "webapp-host\\.example"
        )
    )
}
