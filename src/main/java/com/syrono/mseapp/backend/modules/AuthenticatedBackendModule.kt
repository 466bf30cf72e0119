/*
 * Builds a Koin module with two factories, an ID-token Cognito authentication repository and a
 * configuration qualified as "authenticated". The named factory resolves Gson and AnalyticsUseCase
 * from the Koin graph. It assembles an OkHttp client with 30-second timeouts and three
 * interceptors. It then attaches Cognito authentication to the configuration before building it.
 */
package com.syrono.mseapp.backend.modules

import com.syrono.mseapp.core.environments.AWSEnvironment
import com.lanvevel.cognitologin.repository.AuthTokenType
import com.lanvevel.cognitologin.repository.CognitoAuthenticationRepository
import com.lanvevel.cognitologin.retrofitCognito
import com.lanvevel.login.logincore.interfaces.AuthenticationRepository
import com.lanvevel.login.logincore.utils.AuthenticationScheme
import com.lanvevel.retrofitauthentication.ApiConfigurationBuilder
import com.google.gson.Gson
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.utils.AnalyticsInterceptor
import com.syrono.mseapp.core.utils.NoContentInterceptor
import com.syrono.mseapp.core.utils.UserAgentInterceptor
import com.syrono.mseapp.core.utils.UserAgentProviderImpl
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import java.util.concurrent.TimeUnit

fun buildAuthenticatedBackendModule(environment: AWSEnvironment): Module {
    return module {
        // Because this is a factory, every lookup creates a new repository, including the one the
        // authenticated factory resolves.
        factory<AuthenticationRepository> {
            CognitoAuthenticationRepository(
                AuthTokenType.ID
            )
        }

        // Each injection rebuilds the client and the configuration, and callers must request it
        // with this qualifier.
        factory(named("authenticated")) {
            val baseURL = environment.baseURL

            val gson = get<Gson>()

            // OkHttp runs application interceptors in the order they are added: no-content
            // handling, then user agent, then analytics.
            val client = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(NoContentInterceptor())
                .addInterceptor(UserAgentInterceptor.using(UserAgentProviderImpl()))
                .addInterceptor(AnalyticsInterceptor(get<AnalyticsUseCase>()))
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)

            val configuration = ApiConfigurationBuilder(baseURL, client, gson = gson)
            configuration.retrofitCognito(get<AuthenticationRepository>(), AuthenticationScheme.Empty, AuthTokenType.ID)

            configuration.build()
        }
    }
}
