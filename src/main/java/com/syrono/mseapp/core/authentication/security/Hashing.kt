package com.syrono.mseapp.core.authentication.security

/** A hashing result with a salt. */
data class Hashing (val word: String, val salt: String)
