// A small replacement for the AWS AppSync Android client and runtime (com.amazonaws:aws-android-sdk-appsync), which is not served here.
package com.amazonaws.mobileconnectors.appsync

import android.content.Context
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.appsync.sigv4.CognitoUserPoolsAuthProvider
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Posts each operation as JSON (query, operationName, variables) to the ApiUrl of the
 * configuration's AppSync section, or to <mse.backend>/graphql when the setting mse.backend is
 * given, with the user pool token as the Authorization header, on a background thread. There is
 * no cache and no offline queue: every call goes to the server, and callbacks run on that
 * background thread.
 */
class AWSAppSyncClient private constructor(
    private val serverUrl: String,
    private val authProvider: CognitoUserPoolsAuthProvider,
) {

    fun <D : Operation.Data, T, V : Operation.Variables> query(query: Query<D, T, V>) = AppSyncCall(this, query)

    fun <D : Operation.Data, T, V : Operation.Variables> mutate(mutation: Mutation<D, T, V>) = AppSyncCall(this, mutation)

    internal fun <D : Operation.Data, T, V : Operation.Variables> execute(
        operation: Operation<D, T, V>,
        callback: GraphQLCall.Callback<T>?,
    ) {
        executor.execute {
            val response = try {
                post(operation)
            } catch (e: Exception) {
                callback?.onFailure(e as? ApolloException ?: ApolloException("Failed to execute the operation", e))
                return@execute
            }
            callback?.onResponse(response)
        }
    }

    private fun <D : Operation.Data, T, V : Operation.Variables> post(operation: Operation<D, T, V>): Response<T> {
        val body = JSONObject()
            .put("query", operation.queryDocument())
            .put("operationName", operation.name().name())
            .put("variables", JsonInputFieldWriter.write(operation.variables().marshaller()))
        val request = Request.Builder()
            .url(serverUrl)
            .header("Authorization", authProvider.getLatestAuthToken())
            .post(body.toString().toRequestBody(JSON))
            .build()
        val text = try {
            httpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw ApolloHttpException(response.code, response.message)
                response.body?.string().orEmpty()
            }
        } catch (e: IOException) {
            throw ApolloException("Failed to execute http call", e)
        }
        return try {
            parse(operation, JSONObject(text))
        } catch (e: Exception) {
            throw ApolloException("Failed to parse http response", e)
        }
    }

    private fun <D : Operation.Data, T, V : Operation.Variables> parse(
        operation: Operation<D, T, V>,
        json: JSONObject,
    ): Response<T> {
        val data = json.optJSONObject("data")?.let {
            @Suppress("UNCHECKED_CAST")
            val fields = jsonToValue(it) as Map<String, Any?>
            operation.wrapData(operation.responseFieldMapper().map(MapResponseReader(fields)))
        }
        val errors = (jsonToValue(json.opt("errors")) as List<*>?).orEmpty().map { toError(it as Map<*, *>) }
        return Response.builder<T>(operation).data(data).errors(errors).build()
    }

    private fun toError(error: Map<*, *>): Error {
        val locations = (error["locations"] as List<*>?).orEmpty().map {
            val location = it as Map<*, *>
            Error.Location((location["line"] as Number).toLong(), (location["column"] as Number).toLong())
        }
        val attributes = error.filterKeys { it != "message" && it != "locations" }
            .mapKeys { it.key.toString() }
        return Error(error["message"] as String?, locations, attributes)
    }

    class Builder internal constructor() {
        private var context: Context? = null
        private var awsConfiguration: AWSConfiguration? = null
        private var authProvider: CognitoUserPoolsAuthProvider? = null

        /**
         * Build only checks that this is set and nothing else here uses it, whereas the library's
         * client needs a context for its caches and offline queue.
         */
        fun context(context: Context) = apply { this.context = context.applicationContext }

        fun awsConfiguration(awsConfiguration: AWSConfiguration) = apply { this.awsConfiguration = awsConfiguration }

        fun cognitoUserPoolsAuthProvider(provider: CognitoUserPoolsAuthProvider) = apply { authProvider = provider }

        fun build(): AWSAppSyncClient {
            checkNotNull(context) { "A context is required" }
            val appSync = checkNotNull(awsConfiguration?.optJsonObject("AppSync")) {
                "The AWSConfiguration has no AppSync section"
            }
            val provider = checkNotNull(authProvider) { "A CognitoUserPoolsAuthProvider is required" }
            // Only ApiUrl is read from the AppSync section. Region and AuthMode are ignored and
            // the user pool token is always sent, whereas the library picks its authorization from
            // AuthMode.
            val serverUrl = System.getProperty("mse.backend")?.let { it.trimEnd('/') + "/graphql" } ?: appSync.getString("ApiUrl")
            return AWSAppSyncClient(serverUrl, provider)
        }
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()
        private val httpClient = OkHttpClient()
        private val executor: ExecutorService = Executors.newCachedThreadPool { runnable ->
            Thread(runnable, "AppSync stand-in").apply { isDaemon = true }
        }

        @JvmStatic
        fun builder() = Builder()
    }
}
