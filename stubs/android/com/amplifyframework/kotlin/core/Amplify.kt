// A small replacement for the Amplify Kotlin facade (com.amplifyframework:core-kotlin), which is not served here.
package com.amplifyframework.kotlin.core

import android.content.Context
import android.util.Log
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.core.AmplifyConfiguration
import com.amplifyframework.core.plugin.Plugin
import com.amplifyframework.kotlin.auth.StandInAuthPlugin
import com.amplifyframework.core.Amplify as JavaAmplify
import com.amplifyframework.kotlin.auth.Auth as AuthStandIn

/**
 * A thin wrapper over the Java facade, as the real one is. The Cognito plugin is swapped for
 * [StandInAuthPlugin], which serves the Java facade's Auth from [AuthStandIn]; other plugins go
 * on as they are. Robolectric makes a new Application per test in one JVM, where the Java
 * facade stays configured, so adding a plugin or configuring again after the first
 * configuration is logged and skipped.
 */
object Amplify {
    private const val TAG = "Amplify stand-in"

    val Auth: AuthStandIn = AuthStandIn

    fun addPlugin(plugin: Plugin<*>) {
        // The Kotlin facade hands every plugin to the Java facade unchanged; here an
        // AWSCognitoAuthPlugin is replaced.
        val added = if (plugin is AWSCognitoAuthPlugin) StandInAuthPlugin() else plugin
        try {
            JavaAmplify.addPlugin(added)
            Log.i(TAG, "added plugin ${added.pluginKey}")
        } catch (e: JavaAmplify.AlreadyConfiguredException) {
            Log.i(TAG, "already configured, kept the plugins: ${added.pluginKey} not added")
        }
    }

    /** Reads res/raw/amplifyconfiguration. */
    fun configure(context: Context) = configureOnce { JavaAmplify.configure(context) }

    fun configure(configuration: AmplifyConfiguration, context: Context) =
        configureOnce { JavaAmplify.configure(configuration, context) }

    private fun configureOnce(configure: () -> Unit) {
        try {
            configure()
            Log.i(TAG, "configured")
        } catch (e: JavaAmplify.AlreadyConfiguredException) {
            // The Kotlin facade lets a second configure fail with an AmplifyException; here it is
            // only logged.
            Log.i(TAG, "already configured, kept the first configuration")
        }
    }
}
