/*
 * Reports whether a shared flow of content lists has any active collector.
 */
package com.syrono.mseapp.core.coroutines

import com.syrono.mseapp.core.content.Content
import kotlinx.coroutines.flow.MutableSharedFlow

val MutableSharedFlow<List<Content>>.hasSubscribers: Boolean
    get() = subscriptionCount.value > 0
