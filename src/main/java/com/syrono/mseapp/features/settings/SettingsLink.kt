/*
 * Maps each of the seven settings link entries to a URL string, so the settings screen can look up
 * where a tapped link should lead.
 */
package com.syrono.mseapp.features.settings

import com.syrono.mseapp.core.environments.Environment

/**
 * Provides a mapping between settings links and their URLs
 */
enum class SettingsLink {
    ABOUT,
    EDITORIAL_CODE,
    MSE_FUNDING,
    HOME_MSE_WORKS,
    MODERN_SLAVERY_STATEMENT,
    TS_AND_CS,
    PRIVACY_POLICY;

    companion object {
        /**
         * Five entries read their URL from the given environment's content, while the terms and
         * privacy entries use fixed strings whatever environment is passed.
         */
        fun mapToUrls(environment: Environment): Map<SettingsLink, String> = mapOf(
            ABOUT to environment.content.about,
            EDITORIAL_CODE to environment.content.editorialCode,
            MSE_FUNDING to environment.content.howMseIsFinanced,
            HOME_MSE_WORKS to environment.content.howMseWorks,
            MODERN_SLAVERY_STATEMENT to environment.content.modernSlaveryStatement,
            TS_AND_CS to "https://www.app-maker.example/site/terms-conditions/",
            PRIVACY_POLICY to "https://www.app-maker.example/site/privacy-policy/"
        )
    }
}
