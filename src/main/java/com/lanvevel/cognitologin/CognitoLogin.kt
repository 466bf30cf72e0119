/*
 * Initialises Amplify with the Cognito auth plugin, either from an explicit raw config resource or
 * from the default configuration with verbose logging. Plugins must be added before configure is
 * called. The default path retries configuration on AuthException and records each failure to
 * Crashlytics. It logs and swallows any other exception, so configure errors there never reach the
 * caller.
 */
package com.lanvevel.cognitologin

import android.app.Application

import com.amplifyframework.AmplifyException
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.core.AmplifyConfiguration
import com.amplifyframework.kotlin.core.Amplify
import com.amplifyframework.logging.AndroidLoggingPlugin
import com.amplifyframework.logging.LogLevel
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Intialisation point for Cognito SDK.
 * Expect exception from Cognito configuration
 *
 * */
@Throws(AmplifyException::class)
fun Application.initialisingCognito(configFile: Int) {
    Amplify.addPlugin(AWSCognitoAuthPlugin())
    // configFile is a raw resource id, read through the application context.
    val config = AmplifyConfiguration.fromConfigFile(applicationContext, configFile)
    Amplify.configure(config, applicationContext)
}

/**
 * Intialisation point for Cognito SDK with verbose logging.
 * Configuration failures are retried and reported to Crashlytics.
 *
 * */
@Throws(AmplifyException::class)
fun Application.initialisingCognito() {
    Amplify.addPlugin(AWSCognitoAuthPlugin())
    Amplify.addPlugin(AndroidLoggingPlugin(LogLevel.VERBOSE))
    configureAmplify()
}

private const val MAX_ATTEMPTS = 3
private fun Application.configureAmplify(currentTry: Int = 0, listOfFailures:MutableList<String> = mutableListOf()) {
    try {
        Amplify.configure(applicationContext)
    } catch (e: AuthException) {
        // currentTry starts at 0, so this check allows three retries after the first call: four
        // configure attempts in all before giving up.
        if (currentTry + 1 <= MAX_ATTEMPTS) {
            val failMsgForLog = "Amplify.configure() failure ${currentTry + 1}: ${e.message}"
            // The same list is passed through each recursive call, so the final log lists every
            // earlier failure.
            listOfFailures.add(failMsgForLog)
            FirebaseCrashlytics.getInstance().log(failMsgForLog)
            FirebaseCrashlytics.getInstance().recordException(e)
            configureAmplify(currentTry + 1, listOfFailures)
        } else {
            FirebaseCrashlytics.getInstance().log("AuthException in Amplify.configure() but $MAX_ATTEMPTS retries exhausted - failures: ${listOfFailures.joinToString()}")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    } catch (e:Exception) {
        FirebaseCrashlytics.getInstance().log("Non AuthException in Amplify.configure() - ${e.message ?: "Unable to extract message"} Previous failures: - ${listOfFailures.joinToString()}")
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
