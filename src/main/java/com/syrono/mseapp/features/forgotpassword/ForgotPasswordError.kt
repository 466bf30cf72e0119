/*
 * Lists the kinds of error the forgot-password flow tells apart.
 */
package com.syrono.mseapp.features.forgotpassword

enum class ForgotPasswordError {

    GENERIC,

    CODE_MISMATCH,

    CODE_EXPIRED,

    LIMIT_EXCEEDED,

    NO_INTERNET
}
