// Part of the small replacement for the Amplify Kotlin facade: the auth plugin that the Java facade (com.amplifyframework.core.Amplify) gets in place of the Cognito one.
package com.amplifyframework.kotlin.auth

import android.content.Context
import com.amplifyframework.auth.AuthCategoryBehavior
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.AuthPlugin
import com.amplifyframework.auth.options.AuthSignOutOptions
import com.amplifyframework.auth.result.AuthSignOutResult
import com.amplifyframework.core.BuildConfig
import com.amplifyframework.core.Consumer
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * Serves the Java facade's Auth calls that the app makes (sign-out) from the same state as
 * [Auth]. Every other call fails through its error callback with an [AuthException]; calls
 * without one do nothing.
 */
class StandInAuthPlugin : AuthPlugin<Void?>(), AuthCategoryBehavior by unsupported {
    override fun getPluginKey() = "awsCognitoAuthPlugin"

    /**
     * The plugin configuration is ignored here, while AWSCognitoAuthPlugin sets up its Cognito
     * clients from it.
     */
    override fun configure(pluginConfiguration: JSONObject, context: Context) {}

    override fun getEscapeHatch(): Void? = null

    override fun getVersion(): String = BuildConfig.VERSION_NAME

    override fun signOut(onComplete: Consumer<AuthSignOutResult>) {
        onComplete.accept(runBlocking { Auth.signOut() })
    }

    override fun signOut(options: AuthSignOutOptions, onComplete: Consumer<AuthSignOutResult>) = signOut(onComplete)
}

private val unsupported = Proxy.newProxyInstance(
    AuthCategoryBehavior::class.java.classLoader,
    arrayOf(AuthCategoryBehavior::class.java),
) { _, method, args ->
    @Suppress("UNCHECKED_CAST")
    (args?.lastOrNull() as? Consumer<AuthException>)?.accept(
        AuthException("${method.name} is not supported by the Cognito stand-in", "Use Amplify.Auth of the Kotlin facade."),
    )
    null
} as AuthCategoryBehavior
