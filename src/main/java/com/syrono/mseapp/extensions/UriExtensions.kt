/*
 * Rebuilds a URI with extra query pairs: the existing query is split on "&", "key=value" strings
 * from the map are appended after it, identical pairs are dropped, and the list is rejoined and
 * set on a new URI that keeps the scheme, authority, path and fragment.
 */
package com.syrono.mseapp.extensions

import android.net.Uri

fun Uri.stripQueries(): String =
    buildUpon().clearQuery().toString()

/**
 * Only exact repeats are dropped, so "a=1&b=2" plus {a=1, c=3} gives "a=1&b=2&c=3", while plus
 * {a=9} gives "a=1&b=2&a=9".
 */
fun Uri.appendQueriesToUri(queries: Map<String, String>): String =
        createAmendedUri(
            filterOutQueryReoccurrences(
                mergeWithNewQueries(
                    getInitialQueries(),
                    queries
                )
            ).joinToString("&")
        ).replaceCommonQueryCharacters()

/**
 * A URI with no query yields an empty list, so the result holds only the new pairs.
 */
private fun Uri.getInitialQueries(): List<String> =
    query?.split("&") ?: emptyList()

private fun mergeWithNewQueries(
    originalQueries: List<String>,
    newQueries: Map<String, String>
): List<String> =
    mergeQueries(originalQueries, newQueries.toFormattedQueries()).toList()

private fun Map<String, String>.toFormattedQueries(): List<String> =
    buildList(size) {
        for ((key, value) in this@toFormattedQueries) {
            add("$key=$value")
        }
    }

private fun mergeQueries(originalQueries: List<String>, inputQueries: List<String>): List<String> =
    mutableListOf<String>().apply {
        addAll(originalQueries)
        addAll(inputQueries)
    }

private fun filterOutQueryReoccurrences(queries: List<String>): List<String> =
    queries.distinct()

private fun Uri.createAmendedUri(currentQuery: String): String =
    Uri.Builder()
        .scheme(scheme)
        .authority(authority)
        .path(path)
        .query(currentQuery)
        .fragment(fragment)
        .build().toString()

/**
 * Turns the builder's percent-encoded "=" and "&" in the joined query back into separators.
 */
private fun String.replaceCommonQueryCharacters() =
    replace("%3D", "=").replace("%26", "&")
