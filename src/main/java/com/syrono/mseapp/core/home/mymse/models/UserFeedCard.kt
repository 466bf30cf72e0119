/*
 * Maps each feed card type to its lowercase snake_case string; the exhaustive when forces a
 * mapping for every new type.
 */
package com.syrono.mseapp.core.home.mymse.models

fun UserFeedCardType.toStringifiedCardType(): String {
    return when (this) {
        UserFeedCardType.OPEN_BANKING -> "open_banking"
        UserFeedCardType.PREFERENCES -> "preferences"
    }
}
