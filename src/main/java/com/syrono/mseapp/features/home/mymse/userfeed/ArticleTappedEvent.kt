/*
 * Carries a tapped article's URL and the entry point it came from.
 */
package com.syrono.mseapp.features.home.mymse.userfeed

import com.syrono.mseapp.utils.webview.models.UtmCampaignEntryPoint

data class ArticleTappedEvent(

    val articleUrl: String,

    val articleOrigin: UtmCampaignEntryPoint
)
