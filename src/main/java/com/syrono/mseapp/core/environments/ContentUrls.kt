/*
 * Groups content page URLs and is Serializable; every field defaults to an empty string, so
 * callers can set only the ones they need.
 */
package com.syrono.mseapp.core.environments

import java.io.Serializable

/**
 * Environment supplies non-empty defaults for five of these fields.
 */
data class ContentUrls(val host: String = "",
                       val homeWeeklyEmail: String = "",
                       val homeNews: String = "",
                       val cheapEnergyClub: String = "",
                       val creditClub: String = "",
                       val about: String = "",
                       val editorialCode: String = "",
                       val howMseIsFinanced: String = "",
                       val howMseWorks: String = "",
                       val modernSlaveryStatement: String = "",
): Serializable
