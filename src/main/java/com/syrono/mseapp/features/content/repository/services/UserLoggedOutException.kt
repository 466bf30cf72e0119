package com.syrono.mseapp.features.content.repository.services

/**
 * Signals that the user is logged out.
 */
object UserLoggedOutException : Exception()
