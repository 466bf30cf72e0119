/*
 * Lists the event name strings sent to analytics, grouped loosely by feature: errors, content and
 * search, feed cards, open banking, account flows, notification permission prompts, sharing and
 * saving, tools, and manual bill entry. Most constants' text equals their name, but several do
 * not, so the constant name is no reliable guide to what shows up in analytics data.
 */
package com.syrono.mseapp.core.analytics.models

object AnalyticsEventName {
    const val error_graphql = "error_graphql"
    const val error_api = "error_api"
    const val view_content = "view_content"
    const val search = "search"
    const val search_chatbot_try_now = "search_chatbot_try_now"
    const val search_chatbot_close = "search_chatbot_close"
    const val search_history_item_tapped = "search_history_item_tapped"
    const val search_clear_history = "search_clear_history"
    const val complete_card = "complete_card"
    const val not_relevant_card = "not_relevant_card"
    const val undo_complete_card = "undo_complete_card"
    const val undo_not_relevant_card = "undo_not_relevant_card"
    const val view_action = "view_action"
    const val view_card_info = "view_card_info"
    /**
     * These two send "ob_connect_account_" text rather than text matching their constant names.
     */
    const val openbanking_success = "ob_connect_account_success"
    const val openbanking_failure = "ob_connect_account_failure"
    /**
     * The mymse and feed constants send text under the "user_feed_" prefix, not their constant
     * names.
     */
    const val mymse_get_started = "user_feed_info_getstarted"
    const val feed_view_latest = "user_feed_view_latest"
    /**
     * The sent text begins "bill_buster_" rather than "bb_".
     */
    const val bb_deals_alert_inline = "bill_buster_deals_alert_inline"
    const val bb_deals_alert_cta = "bill_buster_deals_alert_cta"
    const val login = "login"
    const val login_failed = "login_failed"
    const val sign_up = "sign_up"
    const val sign_up_failed = "sign_up_failed"
    const val sign_up_ad = "sign_up_ad"
    const val sign_up_ad_pressed = "sign_up_ad_pressed"
    const val password_reset = "password_reset"
    const val password_reset_failed = "password_reset_failed"
    const val verify_password_reset = "verify_password_reset"
    const val verify_password_reset_failed = "verify_password_reset_failed"
    const val log_out = "log_out"
    const val log_out_failed = "log_out_failed"
    const val menu_open = "menu_open"
    const val save_preferences = "save_preferences"
    const val launch_truelayer = "launch_truelayer"
    const val pn_reprompt_permissions_granted = "pn_reprompt_permissions_granted"
    const val pn_reprompt_permissions_denied = "pn_reprompt_permissions_denied"
    const val pn_reprompt_permissions_skipped = "pn_reprompt_permissions_skipped"
    const val pn_permissions_dialog_shown = "pn_permissions_dialog_shown"
    const val pn_permissions_dialog_granted = "pn_permissions_dialog_granted"
    const val pn_permissions_dialog_denied = "pn_permissions_dialog_denied"
    const val view_broadcast_insight = "view_broadcast_insight"
    const val dismiss_broadcast_insight = "dismiss_broadcast_insight"
    /**
     * pn_dismiss_dialog sends "pn_permissions_skipped". This is a different string from
     * pn_reprompt_permissions_skipped above, so the two are counted as separate events.
     */
    const val pn_dismiss_dialog = "pn_permissions_skipped"
    const val request_user_review = "request_user_review"
    const val share = "share"
    const val save = "save"
    const val filter_tools = "filter_tools"
    const val press_tool = "press_tool"
    const val verify_email = "verify_email"
    const val verify_email_failed = "verify_email_failed"
    const val linked_account_removal_failed = "linked_account_removal_failed"
    const val linked_account_renewal_failed = "linked_account_renewal_failed"

    //manual bill entry
    const val manual_bill_entry_getstarted = "manual_bill_entry_getstarted"
    const val manual_bill_entry_learnmore = "manual_bill_entry_learnmore"
    const val manual_bill_entry_addmanually = "manual_bill_entry_addmanually"
    const val manual_bill_entry_addautomatically = "manual_bill_entry_addautomatically"
    const val manual_bill_entry_addanother = "manual_bill_entry_addanother"
    const val manual_bill_entry_add_bill_close = "manual_bill_entry_add_bill_close"
    /**
     * The three prompt constants leave "entry" out of their names but send
     * "manual_bill_entry_prompt_" text, sharing the prefix of the entries above.
     */
    const val manual_bill_prompt_try_it = "manual_bill_entry_prompt_try_now"
    const val manual_bill_prompt_dismiss = "manual_bill_entry_prompt_dismiss"
    const val manual_bill_prompt_register = "manual_bill_entry_prompt_register"
}
