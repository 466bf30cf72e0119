/*
 * Pairs a validated username field with a UserExistsEventCallback for the existence check.
 */
package com.lanvevel.login.logincore.models

import com.lanvevel.login.logincore.events.UserExistsEventCallback

data class UserExistsLogin(val username: LoginField, val userExistsCallback: UserExistsEventCallback)
