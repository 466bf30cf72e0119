/*
 * Holds the all-false consent options used as the starting and cleared state.
 */
package com.syrono.mseapp.sharedpreferences

import com.syrono.mseapp.core.userprofile.models.UserConsentOptions

internal val defaultOptions = UserConsentOptions(false, false, false)
