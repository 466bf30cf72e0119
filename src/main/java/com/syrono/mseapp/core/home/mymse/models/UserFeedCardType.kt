/*
 * The two feed card kinds; toStringifiedCardType gives their string forms.
 */
package com.syrono.mseapp.core.home.mymse.models

enum class UserFeedCardType {
    OPEN_BANKING,
    PREFERENCES
}
