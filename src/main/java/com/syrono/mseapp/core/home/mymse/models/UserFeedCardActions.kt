/*
 * Pairs an action's title with its action URL.
 */
package com.syrono.mseapp.core.home.mymse.models

data class UserFeedCardActions(
    val title: String,
    val actionUrl: String
)
