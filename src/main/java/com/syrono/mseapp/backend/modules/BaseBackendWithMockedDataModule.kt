/*
 * Builds a Koin module that registers Retrofit under "baseWithMockedData". The environment is
 * captured from the caller rather than resolved from the graph, while Gson and OkHttpClient still
 * come from the graph.
 */
package com.syrono.mseapp.backend.modules

import com.google.gson.Gson
import com.syrono.mseapp.core.environments.AWSEnvironment
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

fun buildBaseWithMockedDataBackendModule(environment: AWSEnvironment) = module {
    factory<Retrofit>(named("baseWithMockedData")) { provideRetrofit(environment, get(), get()) }
}

/**
 * Uses baseURL from the AWS environment instead of apiUrl.
 */
private fun provideRetrofit(environment: AWSEnvironment, gson: Gson, client: OkHttpClient): Retrofit {
    return Retrofit.Builder()
        .baseUrl(environment.baseURL)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(client)
        .build()
}
