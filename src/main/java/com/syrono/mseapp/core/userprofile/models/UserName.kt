/*
 * Pairs a first and a last name, both required non-null strings.
 */
package com.syrono.mseapp.core.userprofile.models

data class UserName(
    val firstName: String,
    val lastName: String,
)
