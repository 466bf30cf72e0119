package com.syrono.mseapp.tools

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.amplifyframework.kotlin.auth.Auth
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.standin.backend.BackendState
import com.syrono.mseapp.until
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** The signed-in user's data in the backend stand-in. */
internal fun backendUser() = BackendState.user(runBlocking { Auth.getCurrentUser().username })!!
