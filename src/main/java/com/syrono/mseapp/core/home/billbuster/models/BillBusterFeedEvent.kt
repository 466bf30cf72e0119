/*
 * Outcome of loading the feed: success carries the response, failure carries the exception that
 * caused it.
 */
package com.syrono.mseapp.core.home.billbuster.models

sealed class BillBusterFeedEvent {
    class BillBusterSuccessEvent(val billBusterFeed: BillBusterResponse) : BillBusterFeedEvent()
    class BillBusterFailureEvent(val cause: Exception) : BillBusterFeedEvent()
}
