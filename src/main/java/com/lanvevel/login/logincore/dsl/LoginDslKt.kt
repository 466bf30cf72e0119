/*
 * Entry points that create a fresh scope, run the caller's configuration lambda on it, then build
 * the login model from whatever was set.
 */
@file:JvmName("LoginDslKt")

package com.lanvevel.login.logincore.dsl

import com.lanvevel.login.logincore.models.UserExistsLogin
import com.lanvevel.login.logincore.models.UserPassLogin

@LoginDsl
fun userPassLogin(init: UserPassLoginScope.() -> Unit): UserPassLogin {
    val loginScope = UserPassLoginScope()
    // The lambda runs fully before build, so every registration and rule it sets is captured.
    loginScope.init()
    return loginScope.build()
}

@LoginDsl
fun userExistsLogin(init: UserExistsLoginScope.() -> Unit): UserExistsLogin {
    val userExistsLoginScope = UserExistsLoginScope()
    userExistsLoginScope.init()
    return userExistsLoginScope.build()
}
