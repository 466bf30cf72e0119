package com.syrono.mseapp.extensions

import java.util.Locale

/**
 * Removes the occurrences of "_" (underscores) in a String and replaces it with a space instead.
 *
 * @return A String, with all instances of "_" removed.
 */
fun String.removeUnderscoresFromString(): String =
    replace("_", " ")

fun String.capitaliseString(): String =
    split(" ").joinToString(" ") {
        it.replaceFirstChar {
            // Locale.ROOT keeps the result independent of device language. Splitting on single
            // spaces keeps empty words, so "a  b" becomes "A  B".
            it.uppercase(Locale.ROOT)
        }
    }

fun String.matchesEligibilityUrl(): Boolean =
    this == "https://www.app-host.example/eligibility/credit-cards/search/"

fun String.anyNonWhitespace(): Boolean {
    return any { !it.isWhitespace() }
}

fun String.sanitiseWhitespace(): String {
    // For example, "  a \n\t b " becomes "a b".
    return this.trim().replace("\\s+".toRegex(), " ")
}

fun String.catchNullString(): String? {
    // Only the exact text "null" maps to null; "NULL" and "" stay unchanged.
    return if (this == "null") null else this
}

fun String.nullIfEmpty() = if (isEmpty()) null else this
