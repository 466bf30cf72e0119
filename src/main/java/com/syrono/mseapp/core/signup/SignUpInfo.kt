package com.syrono.mseapp.core.signup

/**
 * Represents the SignUpInfo data passed into and between functions.
 *
 * @property email The user's email.
 * @property password The user's password.
 * @property firstName The user's first name.
 * @property lastName The user's last name.
 * @property allowOffers A flag to indicate whether or not the user selected the checkbox to allow offers/notifications from MSE.
 */
data class SignUpInfo(
    val email: String,
    val password: String,
    val firstName: String,
    val lastName: String,
    val allowOffers: Boolean
)
