/*
 * Groups a key string with counter bounds and a decrement step.
 */
package com.syrono.mseapp.core.home.toolscalculators.models

object ToolsAuthCardCounter {
    const val key = "ToolsAuthCardKey"
    const val MAX_COUNTER = 4
    const val MINIMUM_COUNTER = 0
    const val DECREMENT_BY_1 = 1
}
