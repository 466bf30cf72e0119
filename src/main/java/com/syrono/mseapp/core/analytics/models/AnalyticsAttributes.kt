/*
 * Holds the attribute keys attached to analytics events, each constant's text matching its own
 * name. Code building event parameters should use these constants so that every event spells its
 * keys the same way.
 */
package com.syrono.mseapp.core.analytics.models

object AnalyticsAttributes {
    const val operation = "operation"
    const val correlation_id = "correlation_id"
    const val endpoint = "endpoint"
    const val search_string = "search_string"
    const val page_title = "page_title"
    const val type = "type"
    const val title = "title"
    const val url = "url"
    const val card_id = "card_id"
    const val card_score = "card_score"
    const val card_type = "card_type"
    const val card_position = "card_position"
    const val action_title = "action_title"
    const val action_position = "action_position"
    const val is_featured = "is_featured"
    const val name = "name"
    const val tool_category = "tool_category"
    const val error_code = "error_code"
}
