package com.lanvevel.retrofitauthentication.exceptions

import okhttp3.Headers

/**
 * Exception thrown when a 307 reponse is received from a server.
 * Contains any response headers by default.
 *
 *
 */
class RedirectException(val headers: Headers) : Exception()
