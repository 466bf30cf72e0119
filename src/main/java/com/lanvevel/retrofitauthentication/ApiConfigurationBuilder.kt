/*
 * Collects settings for a Retrofit client and assembles it in build(): the base URL, an optional
 * logging interceptor, an optional authentication interceptor, disabled redirects and Gson
 * conversion. authentication() must be called before build(), because build() reads
 * baseAuthentication only once while it configures the OkHttp builder. A call made after build()
 * does not change the Retrofit already returned. Without authentication(), the client sends
 * requests with no auth header.
 */
package com.lanvevel.retrofitauthentication

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lanvevel.login.logincore.interfaces.AuthenticationRepository
import com.lanvevel.login.logincore.utils.AuthenticationScheme
import com.lanvevel.retrofitauthentication.authheader.BaseAuthentication
import com.lanvevel.retrofitauthentication.extensions.addLoggingInterceptor
import com.lanvevel.retrofitauthentication.reauth.ReAuthHandler
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiConfigurationBuilder(private val baseUrl: String,
                              private val okHttpClient: OkHttpClient.Builder = OkHttpClient.Builder(),
                              private val retrofit: Retrofit.Builder = Retrofit.Builder(),
                              private val gson: Gson = GsonBuilder().create(),
                              private val okHttpLogging: Boolean = false) {

    /**
     * Stays null until authentication() is called, and while it is null build() adds no auth
     * interceptor.
     */
    private var baseAuthentication:BaseAuthentication? = null

    fun authentication(authenticationRepository: AuthenticationRepository, reAuthHandler: ReAuthHandler, authenticationScheme: AuthenticationScheme) {
        // A second call replaces the first, so only the last repository, handler and scheme are
        // used.
        baseAuthentication = BaseAuthentication(authenticationRepository, reAuthHandler, authenticationScheme)
    }

    /**
     * The injected builders are changed in place, so calling build() twice adds the interceptors
     * to the same OkHttp builder a second time.
     */
    fun build(): Retrofit {
        retrofit.baseUrl(baseUrl)
        okHttpClient.apply {
            if (okHttpLogging) {
                addLoggingInterceptor()
            }
            baseAuthentication?.let { authentication ->
                addInterceptor(authentication)
            }
            // Redirects are not followed, so a 3xx response goes back to the caller as is and is
            // not requested again.
            followRedirects(false)
        }
        retrofit.client(okHttpClient.build())
        // Responses are parsed with the injected Gson instance, so any adapters registered on it
        // apply.
        retrofit.addConverterFactory(GsonConverterFactory.create(gson))
        return retrofit.build()
    }
}
