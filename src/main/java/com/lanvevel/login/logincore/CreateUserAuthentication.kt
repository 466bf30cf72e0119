/*
 * Declares account creation, code resend and code verification as suspending calls that each take
 * a string map of user fields and return a result event.
 */
package com.lanvevel.login.logincore

import com.amplifyframework.auth.AuthException
import com.lanvevel.login.logincore.exceptions.CodeNotPresentException
import com.lanvevel.login.logincore.models.CreateAccountEvent
import com.lanvevel.login.logincore.models.ResendCodeEvent
import com.lanvevel.login.logincore.models.VerifyCodeEvent

interface CreateUserAuthentication {
    suspend fun createUser(userFields: Map<String, String>): CreateAccountEvent

    @Throws(AuthException::class)
    suspend fun resendCode(userFields: Map<String, String>): ResendCodeEvent

    @Throws(AuthException::class, CodeNotPresentException::class)
    suspend fun verifyCode(userFields: Map<String, String>): VerifyCodeEvent
}
