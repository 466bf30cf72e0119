/*
 * Offers a one-call entry point that configures an ApiConfigurationBuilder through a receiver
 * block and then returns the finished Retrofit.
 */
package com.lanvevel.retrofitauthentication

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit

fun apiConfiguration(
    baseUrl: String,
    okHttpClient: OkHttpClient.Builder = OkHttpClient.Builder(),
    retrofit: Retrofit.Builder = Retrofit.Builder(),
    gson: Gson = GsonBuilder().create(),
    bloc: ApiConfigurationBuilder.() -> Unit): Retrofit {
    // The block runs before build(), so any authentication set inside it reaches the client;
    // okHttpLogging is not passed and keeps its default of false.
    return ApiConfigurationBuilder(baseUrl, okHttpClient, retrofit, gson).apply(bloc).build()
}
