package com.syrono.mseapp.features.webcontent

/**
 * An Exception subtype whose required message is a data-class property, so instances are compared
 * by value.
 */
internal data class CookiesDisplayedToUserException(
    override val message: String,
) : Exception(message)
