/*
 * A single shared exception instance, thrown when a response has no Location header.
 */
package com.syrono.mseapp.backend.deeplinking

object FailedToUnwrapClicksUniversalLink: Exception()
