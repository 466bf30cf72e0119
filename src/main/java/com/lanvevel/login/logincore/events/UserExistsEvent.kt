/*
 * Three possible results of checking whether a username is registered.
 */
package com.lanvevel.login.logincore.events

enum class UserExistsEvent {
    EXISTS,
    DOES_NOT_EXIST,
    ERROR
}
