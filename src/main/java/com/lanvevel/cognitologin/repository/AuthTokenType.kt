/*
 * Selects which Cognito user pool token callers receive: access or ID.
 */
package com.lanvevel.cognitologin.repository

enum class AuthTokenType {
    ACCESS,
    ID
}
