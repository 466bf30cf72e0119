package com.lanvevel.retrofitauthentication.exceptions

import java.io.IOException

/**
 * Exception class for when a request has timed out
 *
 *
 */
object TimeoutException : IOException()
