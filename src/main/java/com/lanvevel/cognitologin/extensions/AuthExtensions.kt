package com.lanvevel.cognitologin.extensions

import com.amplifyframework.kotlin.auth.Auth

/**
 * The signed-in user's Cognito user name; throws when nobody is signed in.
 */
suspend fun Auth.authenticatedUserName(): String = getCurrentUser().username
