/*
 * Caps a string at maxLength characters: with maxLength 100, a 150-character title keeps its first
 * 100, and shorter strings return unchanged.
 */
package com.syrono.mseapp.core.utils

const val PAGE_TITLE_MAX_LENGTH = 100

fun String.limitingLengthOfString(maxLength: Int): String {
    var pageTitle = this
    if (pageTitle.length > maxLength) {
        pageTitle = pageTitle.substring(0, maxLength)
    }
    return pageTitle
}
