/*
 * The sealed outcome of creating an account: success with an optional username, or failure
 * carrying an enum cause.
 */
package com.lanvevel.login.logincore.models

sealed class CreateAccountEvent {
    data class CreateAccountSuccessEvent(val username: String?) : CreateAccountEvent()
    class CreateAccountFailureEvent(val cause: CreateAccountFailureCause): CreateAccountEvent()
}
