/*
 * Defines a bare exception, with no message or cause, for an absent password.
 */
package com.lanvevel.login.logincore.exceptions

class PasswordNotPresentException : Exception()
