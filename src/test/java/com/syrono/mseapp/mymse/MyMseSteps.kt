package com.syrono.mseapp.mymse

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.until

/** The My MSE tab of the bottom bar, once it shows [text]. */
internal fun AppDriver.myMse(text: String): AppDriver = tap("#my_mse_home_content").until { shows(text) }

/** Taps [target] (laid out first, so lazily composed rows are there) and waits until [text] shows. */
internal fun AppDriver.tapThen(target: String, text: String): AppDriver = until { shows(target) }.tap(target).until { shows(text) }
