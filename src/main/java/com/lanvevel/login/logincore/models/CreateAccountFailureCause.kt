/*
 * Three reasons an account creation can fail, held by CreateAccountFailureEvent.
 */
package com.lanvevel.login.logincore.models

enum class CreateAccountFailureCause { GENERIC_FAILURE, USER_ALREADY_EXISTS, LIMITED_EXCEEDED }
