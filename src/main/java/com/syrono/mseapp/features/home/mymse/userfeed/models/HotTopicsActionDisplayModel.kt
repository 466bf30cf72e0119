/*
 * Display data for one card action, whose title goes with a link.
 */
package com.syrono.mseapp.features.home.mymse.userfeed.models

/**
 * hasRead is a var, so equals and hashCode change when it is set.
 */
data class HotTopicsActionDisplayModel(
    val title: String,
    val url: String,
    var hasRead: Boolean,
)
