/*
 * Deep-link hosts whose app links LaunchActivity routes through Dynamic Links.
 */
@file:JvmName("LaunchActivityKt")

package com.syrono.mseapp.launch

const val mseDeeplinkDomain: String = "applink.brand.example"
const val devDeeplinkDomain: String = "link.agency-dev.example"
