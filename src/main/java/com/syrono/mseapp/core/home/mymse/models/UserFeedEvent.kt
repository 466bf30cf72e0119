/*
 * Carries the outcome of a feed fetch: either the loaded cards or a failure cause.
 */
package com.syrono.mseapp.core.home.mymse.models

sealed class UserFeedEvent {
    class UserFeedSuccessEvent(val userFeed: List<UserFeedCardModel>): UserFeedEvent()
    class UserFeedFailureEvent(val cause: UserFeedEventFailureCause): UserFeedEvent()
}
