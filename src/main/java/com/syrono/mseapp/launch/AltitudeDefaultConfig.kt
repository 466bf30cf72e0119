/*
 * Holds the built-in feature flag defaults and the string keys the flags are named by.
 * getFeatureFlagDefaultConfig builds a map from each key to a MseFeaturesFlag carrying that same
 * key, a Boolean and its matching text form. getListOfDefaultMseFeaturesFlag flattens that map
 * into a list. Of the 22 entries, 7 default to true and 15 to false.
 */
package com.syrono.mseapp.launch

/**
 * Builds a new map on every call. Each key must equal the first argument of its flag, and the
 * Boolean and its string must agree, for example true with "true". If two constants ever shared a
 * value, mapOf would keep only the last of those entries.
 */
fun getFeatureFlagDefaultConfig(): Map<String, MseFeaturesFlag> {
    return mapOf(
        my_mse_feature to MseFeaturesFlag(my_mse_feature, true, "true"),
        ad_for_my_mse_feature to MseFeaturesFlag(ad_for_my_mse_feature, false, "false"),
        mse_feature to MseFeaturesFlag(mse_feature, true, "true"),
        hub_feature to MseFeaturesFlag(hub_feature, true, "true"),
        regular_payments_feature to MseFeaturesFlag(
            regular_payments_feature,
            true,
            "true"
        ),
        update_cards_feature to MseFeaturesFlag(update_cards_feature, true, "true"),
        card_info_feature to MseFeaturesFlag(card_info_feature, true, "true"),
        my_mse_onboarding_feature to MseFeaturesFlag(
            my_mse_onboarding_feature,
            false, "false"
        ),
        bill_buster to MseFeaturesFlag(bill_buster, false, "false"),
        bb_banner to MseFeaturesFlag(bb_banner, false, "false"),
        sso_copy_feature to MseFeaturesFlag(sso_copy_feature, false, "false"),
        chatbot_feature to MseFeaturesFlag(
            chatbot_feature,
            false, "false"
        ),
        bb_reset_remove_feature to MseFeaturesFlag(
            bb_reset_remove_feature,
            false, "false"
        ),
        notification_reprompt_feature to MseFeaturesFlag(
            notification_reprompt_feature,
            false, "false"
        ),
        notification_optin_a_feature to MseFeaturesFlag(
            notification_optin_a_feature,
            true, "true"
        ),
        notification_optin_b_feature to MseFeaturesFlag(
            notification_optin_b_feature,
            false, "false"
        ),
        notification_optin_c_feature to MseFeaturesFlag(
            notification_optin_c_feature,
            false, "false"
        ),
        improved_search to MseFeaturesFlag(
            improved_search,
            false, "false"
        ),
        manual_bill_entry_feature to MseFeaturesFlag(
            manual_bill_entry_feature,
            false, "false"
        ),
        bb_car_insurance_feature to MseFeaturesFlag(
            bb_car_insurance_feature,
            false, "false"
        ),
        critical_update_feature to MseFeaturesFlag(
            critical_update_feature,
            false, "false"
        ),
        bb_rename_feature to MseFeaturesFlag(
            bb_rename_feature,
            false, "false"
        )
    )
}

fun getListOfDefaultMseFeaturesFlag(): List<MseFeaturesFlag> {
    // mapOf keeps insertion order, so the list follows the order of the entries above, starting
    // with my_mse_feature.
    return getFeatureFlagDefaultConfig().values.toList()
}

/**
 * Declared here but not part of the default flag map.
 */
const val minimal_app_version = "minimal_app_version"

const val my_mse_feature = "my_mse_feature"
const val my_mse_onboarding_feature = "my_mse_onboarding_feature"
/**
 * The constant name and its string differ: the string has no underscore between my and mse, so
 * match on the value, not the name.
 */
const val ad_for_my_mse_feature = "ad_for_mymse_feature"
const val bill_buster = "bill_buster_feature"
const val bb_banner = "bill_buster_banner_feature"
const val bb_car_insurance_feature = "bb_car_insurance_feature"
const val manual_bill_entry_feature = "manual_bill_entry_feature"
const val mse_feature = "mse_feature"
const val hub_feature = "hub_feature"
const val regular_payments_feature = "regular_payments_feature"
const val sso_copy_feature = "sso_copy_feature"
/**
 * Named for update cards, but its value is a user_feed_ key, as is the value of card_info_feature
 * below.
 */
const val update_cards_feature = "user_feed_update_state_buttons_feature"
const val card_info_feature = "user_feed_card_info_feature"
const val improved_search = "improved_search_feature"
const val chatbot_feature = "chatbot_feature"
/**
 * Alias with the same value as regular_payments_feature, so both names read the same single map
 * entry.
 */
const val reg_payments_feature = regular_payments_feature
const val bb_reset_remove_feature = "bb_reset_remove_feature"
const val notification_reprompt_feature = "notification_reprompt_feature"
const val notification_optin_a_feature = "notification_optin_a_feature"
const val notification_optin_b_feature = "notification_optin_b_feature"
const val notification_optin_c_feature = "notification_optin_c_feature"
const val critical_update_feature = "critical_update_feature"
const val bb_rename_feature = "bb_rename_feature"
