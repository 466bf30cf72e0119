/*
 * Bundles validated username and password fields with a LoginEventCallback, and the class is
 * declared java.io.Serializable.
 */
package com.lanvevel.login.logincore.models

import com.lanvevel.login.logincore.events.LoginEventCallback

import java.io.Serializable

data class UserPassLogin(val username: LoginField,
                         val password: LoginField,
                         val loginCallback: LoginEventCallback) : Serializable
