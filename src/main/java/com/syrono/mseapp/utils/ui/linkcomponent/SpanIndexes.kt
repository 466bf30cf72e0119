/*
 * Start and end of a span range, as passed to setSpan.
 */
package com.syrono.mseapp.utils.ui.linkcomponent

data class SpanIndexes(val start : Int, val end : Int)
