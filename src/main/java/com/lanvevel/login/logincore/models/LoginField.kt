/*
 * Wraps one field's validation rule, a predicate that tests a String value.
 */
package com.lanvevel.login.logincore.models

data class LoginField(val validationRule: ((String) -> Boolean))
