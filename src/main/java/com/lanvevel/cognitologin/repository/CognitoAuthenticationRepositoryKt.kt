/*
 * Maps an AuthTokenType to the matching token string on a Cognito user pool token set.
 */
@file:JvmName("CognitoAuthenticationRepositoryKt")

package com.lanvevel.cognitologin.repository

import com.amplifyframework.auth.AWSCognitoUserPoolTokens

fun AWSCognitoUserPoolTokens.tokenByType(type: AuthTokenType): String? =
    when (type) {
        AuthTokenType.ACCESS -> this.accessToken
        AuthTokenType.ID -> this.idToken
    }
