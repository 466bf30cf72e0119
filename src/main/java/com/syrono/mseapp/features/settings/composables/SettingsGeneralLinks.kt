/*
 * Renders the settings screen's general section as one left-aligned column: a title, a fixed
 * contact row, one row per supplied link in list order, then a closing cookies row. Each link
 * row's label is resolved during composition from a private link-to-string-resource map. Taps go
 * back out through the callbacks, and content rows pass their own link so one handler serves them
 * all.
 */
package com.syrono.mseapp.features.settings.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.syrono.mseapp.R
import com.syrono.mseapp.features.settings.SettingsLink

/**
 * A link with no entry in linkToResourceId gets an empty label instead of an error; stringResource
 * is why this must be composable.
 */
@Composable
private fun makeDisplayText(link: SettingsLink): String =
    linkToResourceId[link]
        ?.let { stringResource(id = it) }
        ?: ""

@Composable
fun SettingsGeneralLinks(
    generalLinks: List<SettingsLink>,
    onContactUsTapped: () -> Unit,
    onTappedToOpenContent: (SettingsLink) -> Unit,
    onCookiesTapped: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SettingsTitle(stringResource(R.string.settings_general_title))
        SettingsRow(
            label = stringResource(R.string.settings_general_contact_us),
            contentDescription = "",
            divider = true,
            onTap = onContactUsTapped
        )
        // Each tap lambda captures its own link; duplicates give duplicate rows, and an empty list
        // leaves just the contact and cookies rows.
        generalLinks.forEach { link ->
            SettingsRow(
                label = makeDisplayText(link),
                contentDescription = "",
                divider = true,
                onTap = { onTappedToOpenContent(link) }
            )
        }
        // The closing row turns its divider off, so no line is drawn below the section.
        SettingsRow(
            label = stringResource(R.string.settings_general_cookies),
            contentDescription = "",
            divider = false,
            onTap = onCookiesTapped
        )
    }
}

/**
 * Passes all seven mapped links with no-op handlers, so every label should render.
 */
@Preview
@Composable
fun SettingsGeneralLinksPreview() {
    SettingsGeneralLinks(
        generalLinks = listOf(
            SettingsLink.ABOUT,
            SettingsLink.EDITORIAL_CODE,
            SettingsLink.MSE_FUNDING,
            SettingsLink.HOME_MSE_WORKS,
            SettingsLink.MODERN_SLAVERY_STATEMENT,
            SettingsLink.TS_AND_CS,
            SettingsLink.PRIVACY_POLICY
        ),
        {},
        {},
        {}
    )
}

/**
 * Only links listed here get a visible label in makeDisplayText.
 */
private val linkToResourceId: Map<SettingsLink, Int> =
    mapOf(
        SettingsLink.ABOUT to R.string.settings_general_about,
        SettingsLink.EDITORIAL_CODE to R.string.settings_general_editorial_code,
        SettingsLink.MSE_FUNDING to R.string.settings_general_mse_funding,
        SettingsLink.HOME_MSE_WORKS to R.string.settings_general_how_mse_works,
        SettingsLink.MODERN_SLAVERY_STATEMENT to R.string.settings_general_modern_slavery_statement,
        SettingsLink.TS_AND_CS to R.string.settings_general_ts_and_cs,
        SettingsLink.PRIVACY_POLICY to R.string.settings_general_privacy_policy
    )
