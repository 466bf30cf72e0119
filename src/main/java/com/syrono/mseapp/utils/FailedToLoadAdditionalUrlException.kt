/*
 * Plain Exception subclass that carries only the message given by the caller.
 */
package com.syrono.mseapp.utils

class FailedToLoadAdditionalUrlException(message: String) : Exception(message)
