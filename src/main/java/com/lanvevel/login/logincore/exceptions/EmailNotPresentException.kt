/*
 * Defines a bare exception, with no message or cause, for an absent email.
 */
package com.lanvevel.login.logincore.exceptions

class EmailNotPresentException : Exception()
