/*
 * Lists the causes of a failed feed fetch; GENERIC is the only one defined.
 */
package com.syrono.mseapp.core.home.mymse.models

enum class UserFeedEventFailureCause {
    GENERIC
}
