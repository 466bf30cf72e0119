/*
 * Error kinds for the user feed, with only a generic case defined.
 */
package com.syrono.mseapp.features.home.mymse

enum class UserFeedError {
    GENERIC,
}
