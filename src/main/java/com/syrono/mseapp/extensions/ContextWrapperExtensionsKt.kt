/*
 * Posts action on the main looper after duration milliseconds and returns the Handler together
 * with whether the post was queued.
 */
package com.syrono.mseapp.extensions

import android.content.ContextWrapper
import android.os.Handler

fun ContextWrapper.delayed(duration: Long, action: () -> Unit):Pair<Handler,Boolean> {
    val handler = Handler(mainLooper)
    return handler to handler.postDelayed({
        action.invoke()
    }, duration)
}
