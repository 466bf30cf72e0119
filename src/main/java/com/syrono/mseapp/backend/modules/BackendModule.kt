/*
 * Registers Koin factories that build the networking stack: a Gson instance, an OkHttp client with
 * interceptors and timeouts, and a Retrofit instance qualified as "base". Because every entry is a
 * factory, each resolution creates a new object, so each Retrofit gets its own client. Retrofit's
 * Environment comes from the Koin graph, so some other module must provide it.
 */
package com.syrono.mseapp.backend.modules

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.environments.Environment
import com.syrono.mseapp.core.utils.AnalyticsInterceptor
import com.syrono.mseapp.core.utils.NoContentInterceptor
import com.syrono.mseapp.core.utils.UserAgentInterceptor
import com.syrono.mseapp.core.utils.UserAgentProviderImpl
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The same limit in seconds is applied to connect, read and write.
 */
const val TIMEOUT_SECONDS = 30L

val backendModule = module {
    factory<Gson> { provideGson() }

    factory<AnalyticsInterceptor> { provideAnalyticsInterceptor(get()) }

    // Resolves the analytics interceptor through its factory, which in turn needs an
    // AnalyticsUseCase from the graph.
    factory<OkHttpClient> { provideHttpClient(get<AnalyticsInterceptor>()) }

    // The three get() calls are resolved by parameter type, in order Environment, Gson and
    // OkHttpClient.
    factory<Retrofit>(named("base")) { provideRetrofit(get(), get(), get()) }
}

fun provideAnalyticsInterceptor(analyticsUseCase: AnalyticsUseCase): AnalyticsInterceptor =
    AnalyticsInterceptor(analyticsUseCase)

fun provideGson(): Gson = GsonBuilder()
    .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).create()

fun provideHttpClient(analyticsInterceptor: AnalyticsInterceptor): OkHttpClient {
    val loggingInterceptor = HttpLoggingInterceptor()
    loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

    // Application interceptors run in the order they are added, so the logger sees a request
    // before the two interceptors after it run, and sees the response after they return.
    return OkHttpClient.Builder()
        .addInterceptor(NoContentInterceptor())
        .addInterceptor(loggingInterceptor)
        .addInterceptor(UserAgentInterceptor.using(UserAgentProviderImpl()))
        .addInterceptor(analyticsInterceptor)
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .build()
}

/**
 * Being private, this stays local to this file, so a same-named function in another file of the
 * package does not clash.
 */
private fun provideRetrofit(environment: Environment, gson: Gson, client: OkHttpClient): Retrofit {
    return Retrofit.Builder()
        .baseUrl(environment.apiUrl)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(client)
        .build()
}
