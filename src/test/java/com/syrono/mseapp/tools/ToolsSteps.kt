package com.syrono.mseapp.tools

import com.amplifyframework.kotlin.auth.Auth
import com.syrono.mseapp.standin.backend.BackendState
import kotlinx.coroutines.runBlocking

/** The signed-in user's data in the backend stand-in. */
internal fun backendUser() = BackendState.user(runBlocking { Auth.getCurrentUser().username })!!
