/*
 * Defines a bare exception, with no message or cause, for an absent code.
 */
package com.lanvevel.login.logincore.exceptions

class CodeNotPresentException : Exception()
