package com.syrono.mseapp.mymse

import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.until

/** The My MSE tab of the bottom bar, once it shows [text]. */
internal fun AppDriver.myMse(text: String): AppDriver = tap("#my_mse_home_content").until { shows(text) }

/** Taps [target] (laid out first, so lazily composed rows are there) and waits until [text] shows. */
internal fun AppDriver.tapThen(target: String, text: String): AppDriver = until { shows(target) }.tap(target).until { shows(text) }
