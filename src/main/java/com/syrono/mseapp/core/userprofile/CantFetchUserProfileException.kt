package com.syrono.mseapp.core.userprofile

/***
 * Cant fetch user profile, either because the user is not signed in or the retries were exhausted
 */
object CantFetchUserProfileException : Exception()
