/*
 * Wraps another CreateUserAuthentication, delegates all three calls to it, and notifies the
 * callbacks held by the AsyncUserAuthentication base after a successful account creation. Only
 * createUser triggers callbacks, while resendCode and verifyCode pass results and exceptions
 * straight through. Callbacks run synchronously in the caller's coroutine before the event is
 * returned.
 */
package com.lanvevel.login.logincore.async

import com.amplifyframework.auth.AuthException
import com.lanvevel.login.logincore.CreateUserAuthentication
import com.lanvevel.login.logincore.exceptions.CodeNotPresentException
import com.lanvevel.login.logincore.models.CreateAccountEvent
import com.lanvevel.login.logincore.models.ResendCodeEvent
import com.lanvevel.login.logincore.models.VerifyCodeEvent

class AsyncCreateUserAuthentication(
    private val createUserAuthentication: CreateUserAuthentication
) : AsyncUserAuthentication(), CreateUserAuthentication {

    override suspend fun createUser(userFields: Map<String, String>): CreateAccountEvent {
        val createAccountEvent = createUserAuthentication.createUser(userFields)
        // Other CreateAccountEvent variants are returned without notifying anyone; the smart cast
        // is what exposes username here.
        if (createAccountEvent is CreateAccountEvent.CreateAccountSuccessEvent) {
            // Callbacks run in registration order, and one that throws skips the rest and the
            // event is never returned.
            callbackList.forEach { callback -> callback.invoke(createAccountEvent.username) }
        }
        return createAccountEvent
    }

    @Throws(AuthException::class)
    override suspend fun resendCode(userFields: Map<String, String>): ResendCodeEvent {
        return createUserAuthentication.resendCode(userFields)
    }

    @Throws(AuthException::class, CodeNotPresentException::class)
    override suspend fun verifyCode(userFields: Map<String, String>): VerifyCodeEvent {
        return createUserAuthentication.verifyCode(userFields)
    }
}
