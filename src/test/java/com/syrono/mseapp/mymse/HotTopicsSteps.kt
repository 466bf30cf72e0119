/*
 * Opens the topic chooser, taps each of the given topics and submits with primary_button,
 * returning once any count of things to do shows.
 */
package com.syrono.mseapp.mymse

import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.until

/** From the get-started landing of Hot Topics: chooses [topics] and waits for the feed they make. */
internal fun AppDriver.chooseTopics(vararg topics: String): AppDriver {
    tapThen("Choose your topics", "What are you interested in?")
    topics.forEach { tap(it) }
    return tap("#primary_button").until { shows("things to do") }
}
