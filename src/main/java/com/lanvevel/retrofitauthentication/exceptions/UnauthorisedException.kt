package com.lanvevel.retrofitauthentication.exceptions

import java.io.IOException

/**
 * Exception thrown when a 401 occurs. Is usually used as a trigger for the Authenticator to get a new token.
 * If a second 401 occurs, the user should be logged out.
 */
object UnauthorisedException : IOException()
