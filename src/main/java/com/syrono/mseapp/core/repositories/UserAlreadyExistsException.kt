/*
 * Unchecked RuntimeException subtype signalling that the user being created already exists.
 */
package com.syrono.mseapp.core.repositories

internal class UserAlreadyExistsException : RuntimeException()
