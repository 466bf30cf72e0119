/*
 * Plain Exception subclass whose only content is the caller's message.
 */
package com.syrono.mseapp.utils

class FailedToLoadIntendedUrlException(message: String) : Exception(message)
