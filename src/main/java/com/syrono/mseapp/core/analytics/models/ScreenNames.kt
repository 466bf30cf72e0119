/*
 * Names the screens reported to analytics, grouped by app area under the section comments. Most
 * values match their constant names, but some differ. The sign_up and verify_email values are the
 * same strings as the AnalyticsEventName constants of those names, so a screen view and an event
 * can carry identical text.
 */
package com.syrono.mseapp.core.analytics.models

object ScreenNames {
    //Home
    const val mse_homepage = "mse_homepage"
    const val mse_search = "mse_search"
    const val mse_trending = "mse_trending"
    const val mse_newsletter = "mse_newsletter"
    const val mse_menu = "mse_menu"
    //Article
    const val article_screen = "article_screen"
    //My mse
    const val intro_screen = "intro_screen"
    const val my_mse_onboarding_step_1 = "my_mse_onboarding_step_1"
    const val my_mse_onboarding_step_2 = "my_mse_onboarding_step_2"
    const val my_mse_onboarding_step_3 = "my_mse_onboarding_step_3"
    const val tool_consent = "tool_consent"
    const val set_a_pin = "set_a_pin"
    const val confirm_your_pin = "confirm_your_pin"
    const val topic_preferences = "topic_preferences"
    //Gated screens
    const val mymse_gated = "mymse_logged_out"
    const val account_delete_initial = "account_delete_initial"
    const val account_delete_confirm = "account_delete_confirm"
    const val account_delete_error = "account_delete_error"
    const val account_delete_success = "account_delete_success"
    const val forgot_password = "forgot_password"
    const val log_in = "log_in"
    const val log_in_with_your_pin = "log_in_with_your_pin"
    const val sign_up = "sign_up"
    //User feed
    const val mymse_user_feed = "user_feed"
    const val open_banking_info = "open_banking_info"
    const val mymse_user_feed_info = "user_feed_info"
    const val mymse_read_more_privacy_policy = "user_feed_privacy_policy"
    const val feed_banking_info = "user_feed_open_banking_information"
    const val feed_preferences_info = "user_feed_preferences_information"
    //Settings
    const val settings = "settings"
    const val settings_open_banking = "settings_open_banking"
    const val settings_data = "settings_data"
    /**
     * open_banking_connected has no settings_ prefix even though it sits in this section.
     */
    const val open_banking_connected = "open_banking_connected"
    const val settings_open_banking_renew_confirmation = "settings_open_banking_renew_confirmation"
    const val settings_open_banking_renew_success = "settings_open_banking_renew_success"
    const val settings_open_banking_renew_failure = "settings_open_banking_renew_failure"
    const val settings_open_banking_details = "settings_open_banking_details"
    const val enable_biometrics = "enable_biometrics"
    const val reset_password = "reset_password"
    const val verify_email = "verify_email"
    const val tools = "tools"
    const val saved_content = "saved_content"
    const val regular_payments = "regular_payments"
    /**
     * The landing page reports "bill_buster_info" and the content screen reports plain
     * "bill_buster".
     */
    const val bill_buster_landing_page = "bill_buster_info"
    const val bill_buster_content = "bill_buster"

}
