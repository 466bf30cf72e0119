/*
 * Card completion states whose toString gives the lowercase snake_case form, so NOT_RELEVANT
 * prints as not_relevant.
 */
package com.syrono.mseapp.core.home.mymse.models

enum class UserFeedCardState {
    INCOMPLETE, COMPLETE, NOT_RELEVANT;

    override fun toString(): String {
        return when (this) {
            INCOMPLETE -> "incomplete"
            COMPLETE -> "complete"
            NOT_RELEVANT -> "not_relevant"
        }
    }
}
