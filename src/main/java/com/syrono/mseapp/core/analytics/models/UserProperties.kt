/*
 * Keys for analytics user properties. The text of tools_data_consent is "tool_data_consent",
 * singular.
 */
package com.syrono.mseapp.core.analytics.models

object UserProperties {
    const val logged_in = "logged_in"
    const val open_banking_enabled = "open_banking_enabled" // for account connection
    const val open_banking_consented = "open_banking_consented"
    const val tools_data_consent = "tool_data_consent" // for tool data sharing
    const val preference_selected = "preference_selected"
}
