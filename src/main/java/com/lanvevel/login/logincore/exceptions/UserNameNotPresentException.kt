/*
 * Defines a bare exception, with no message or cause, for an absent username.
 */
package com.lanvevel.login.logincore.exceptions

class UserNameNotPresentException : Exception()
