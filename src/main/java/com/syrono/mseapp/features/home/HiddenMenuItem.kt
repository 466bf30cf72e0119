/*
 * Holds the visibility of four home menu entries, one Boolean each.
 */
package com.syrono.mseapp.features.home

data class HiddenMenuItem(
    var myMse: Boolean,
    var mse: Boolean,
    var hub: Boolean,
    var bot: Boolean,
)
