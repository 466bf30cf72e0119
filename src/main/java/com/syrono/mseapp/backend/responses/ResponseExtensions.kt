/*
 * Helpers on Retrofit responses that check for a 404 status, or for a non-null body with no error
 * body.
 */
package com.syrono.mseapp.backend.responses

import retrofit2.Response

private const val NOT_FOUND = 404

fun <T> Response<T>.was404() = code() == NOT_FOUND

val <T> Response<T>.hasContent: Boolean
    get() = (errorBody() == null) && body() != null
