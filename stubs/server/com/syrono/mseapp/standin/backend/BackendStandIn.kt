// A stand-in for the app's backend (REST + AppSync GraphQL), which is not available here: one in-process HTTP server on 127.0.0.1 serving every path the app calls.
package com.syrono.mseapp.standin.backend

import com.amplifyframework.kotlin.auth.Auth
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The app's backend on this machine. Data lives in memory per user (see [BackendState]); a user is
 * the owner of the Cognito token in the Authorization header, as the sign-in stand-in knows it.
 * Calls without a known token get 401, as do calls for a closed account. The app reaches it when
 * the system property mse.backend holds the URL that [start] returns.
 */
object BackendStandIn {
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private var baseUrl: String? = null

    private class Call(private val signedIn: UserData?, val params: List<String>, val query: Map<String, String>, val body: String) {
        val user get() = signedIn!!

        fun json(): JsonObject = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull()
            ?: throw BackendException(400, "The body must be a JSON object")

        fun string(key: String): String? = json().get(key)?.takeUnless { it.isJsonNull }?.asString
    }

    private class Reply(val status: Int, val body: Any?, val headers: Map<String, String> = emptyMap())

    private class RawJson(val text: String)

    private class Route(val method: String, path: String, val signedIn: Boolean = true, val handle: (Call) -> Reply) {
        val pattern = Regex(path)
    }

    private fun ok(body: Any? = emptyMap<String, Any>()) = Reply(200, body)

    private val routes = listOf(
        Route("GET", "/bin/navigation", signedIn = false) { ok(RawJson(navigation ?: projectFile("stubs/server/com/syrono/mseapp/standin/backend/navigation.json"))) },
        Route("GET", "/v1/toolsAndCalcs", signedIn = false) { ok(RawJson(projectFile("stubs/server/com/syrono/mseapp/standin/backend/tools.json"))) },
        Route("GET", "/user/preferences/profile") { ok(profile(it.user)) },
        Route("PUT", "/user/preferences/profile") { call ->
            val consent = call.json().get("userConsent")?.takeIf { it.isJsonObject }?.asJsonObject
                ?: throw BackendException(400, "userConsent is required")
            consent.entrySet().filter { it.key in call.user.consent && it.value.isJsonPrimitive }
                .forEach { call.user.consent[it.key] = it.value.asBoolean }
            ok()
        },
        Route("GET", "/user/preferences/categories") { call ->
            val list = BackendState.categories.map { (id, name) ->
                mapOf("CategoryID" to id, "CategoryName" to name, "selected" to (id in call.user.categories))
            }
            ok(mapOf("categories" to mapOf("Categories" to list)))
        },
        Route("PUT", "/user/preferences/categories") { call ->
            val list = call.json().get("Categories")?.takeIf { it.isJsonArray }?.asJsonArray
                ?: throw BackendException(400, "Categories is required")
            val selected = list.map { it.asJsonObject }.filter { it.get("selected")?.asBoolean == true }.map { it.get("CategoryID").asString }
            call.user.categories.clear()
            call.user.categories += selected.filter { it in BackendState.categories }
            ok()
        },
        Route("DELETE", "/v1/user") { BackendState.closeAccount(it.user); ok() },
        Route("GET", "/user/preferences/formValues") { call -> ok(call.user.formValues[toolName(call)] ?: JsonObject()) },
        Route("PUT", "/user/preferences/formValues") { call -> call.user.formValues[toolName(call)] = call.json(); ok() },
        Route("GET", "/user/transactions/regularPayments") { ok(mapOf("scheduledPayments" to BackendState.regularPayments(it.user))) },
        Route("POST", "/obcode") { call ->
            obCodeUploads += call.json()
            if (call.string("codeVerifier").isNullOrBlank()) throw BackendException(400, "codeVerifier is required")
            val code = call.string("code")
            BackendState.useCode(code)
            BackendState.connectBank(call.user, code!!)
            ok()
        },
        Route("DELETE", "/ob-connection/([^/]+)") { call -> BackendState.disconnect(call.user, BackendState.provider(call.user, call.params[0])); ok() },
        Route("PUT", "/ob-connection/([^/]+)") { call ->
            val provider = BackendState.provider(call.user, call.params[0])
            Reply(307, mapOf("message" to "The bank needs your consent again"), mapOf("Location" to reconsentUrl(provider.providerId)))
        },
        Route("PUT", "/ob-connection") { call ->
            val provider = BackendState.provider(call.user, call.string("providerId") ?: throw BackendException(400, "providerId is required"))
            BackendState.useCode(call.string("code"))
            BackendState.renew(provider)
            ok()
        },
        Route("POST", "/session") { call ->
            val id = call.user.eligibilitySessionId ?: UUID.randomUUID().toString()
            ok(mapOf("sessionId" to id, "cookies" to listOf("eligibilitySessionId=$id")))
        },
        Route("PUT", "/session") { call ->
            call.user.eligibilitySessionId = call.string("sessionId")?.takeIf { it.isNotBlank() } ?: throw BackendException(400, "sessionId is required")
            ok()
        },
        Route("POST", "/v1/billBuster/manualCards") { call -> ok(mapOf("id" to BackendState.addManualBill(call.user, call.string("billType")).id)) },
        Route("PATCH", "/v3/billBuster") { call ->
            val bill = BackendState.bill(call.user, call.string("cardId") ?: throw BackendException(400, "cardId is required"))
            BackendState.answer(bill, call.string("questionId"), call.string("value"))
            ok()
        },
        Route("POST", "/v1/billBuster/removeCard") { call -> call.user.bills.remove(BackendState.bill(call.user, cardId(call))); ok() },
        Route("POST", "/v1/billBuster/resetCard") { call -> BackendState.resetBill(BackendState.bill(call.user, cardId(call))); ok() },
        Route("POST", "/v1/billBuster/renameCard") { call ->
            val bill = BackendState.bill(call.user, call.string("cardId") ?: throw BackendException(400, "cardId is required"))
            bill.displayName = call.string("displayName")?.trim()?.takeIf { it.isNotEmpty() } ?: throw BackendException(400, "displayName is required")
            ok()
        },
        Route("POST", "/graphql") { call -> ok(GraphQL.execute(call.user, call.json())) },
        // The tracking-link ("clicks") service: a known link redirects to its target and counts the click.
        Route("GET", "/ls/click", signedIn = false) { call ->
            val target = trackingLinks[call.query["upn"]] ?: throw BackendException(404, "Unknown tracking link")
            clicks.add(target)
            Reply(302, null, mapOf("Location" to target))
        },
    )

    /** The site's navigation menu as served (JSON); null serves navigation.json. Tests set it to change the site's menu. */
    @Volatile
    var navigation: String? = null

    private val trackingLinks = mutableMapOf<String, String>()

    /** The targets of the tracking links followed, in order. */
    val clicks = java.util.Collections.synchronizedList(mutableListOf<String>())

    /** While set, every call is answered with this HTTP status, as a backend that is down (e.g. 503); [reset] clears it. */
    @Volatile
    var failingWith: Int? = null

    /** The bodies of the obcode calls (code, codeVerifier, redirectUrl), in order, as the app sent them. */
    val obCodeUploads = java.util.Collections.synchronizedList(mutableListOf<JsonObject>())

    /** Makes a tracking link to [target], as a mail or push campaign wraps its links. */
    fun trackingLink(target: String): String = synchronized(BackendState) {
        val id = UUID.randomUUID().toString()
        trackingLinks[id] = target
        "https://clicks.linkportal.example/ls/click?upn=$id"
    }

    /** Starts the server on a free port of 127.0.0.1 (once) and returns its base URL. */
    @Synchronized
    fun start(): String {
        baseUrl?.let { return it }
        val pool = Executors.newCachedThreadPool { Thread(it, "Backend stand-in").apply { isDaemon = true } }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { exchange -> exchange.use(::handle) }
        http.executor = pool
        http.start()
        server = http
        executor = pool
        return "http://127.0.0.1:${http.address.port}".also { baseUrl = it }
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
        baseUrl = null
    }

    /** Forgets every user's data. */
    fun reset() = synchronized(BackendState) {
        BackendState.reset()
        navigation = null
        trackingLinks.clear()
        clicks.clear()
        obCodeUploads.clear()
        failingWith = null
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimEnd('/').ifEmpty { "/" }
        val matching = routes.filter { it.pattern.matches(path) }
        val route = matching.firstOrNull { it.method == exchange.requestMethod }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val failure = failingWith
        val reply = when {
            failure != null -> Reply(failure, mapOf("message" to "The service is unavailable"))
            matching.isEmpty() -> Reply(404, mapOf("message" to "Not found: $path"))
            route == null -> Reply(405, mapOf("message" to "${exchange.requestMethod} is not allowed on $path"))
            else -> synchronized(BackendState) {
                val user = caller(exchange)
                if (route.signedIn && user == null) {
                    Reply(401, mapOf("errorType" to "UnauthorizedException", "message" to "Unauthorized"))
                } else {
                    val params = route.pattern.matchEntire(path)!!.groupValues.drop(1)
                    try {
                        route.handle(Call(user, params, query(exchange), body))
                    } catch (e: BackendException) {
                        Reply(e.status, mapOf("message" to e.message))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Reply(500, mapOf("message" to e.toString()))
                    }
                }
            }
        }
        val bytes = (reply.body as? RawJson)?.text?.toByteArray() ?: gson.toJson(reply.body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun caller(exchange: HttpExchange): UserData? {
        val token = exchange.requestHeaders.getFirst("Authorization")?.trim()?.removePrefix("Bearer ")?.trim()
        val username = token?.takeIf { it.isNotEmpty() }?.let(Auth::usernameForToken) ?: return null
        return BackendState.user(username)
    }

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (name, value) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    private fun toolName(call: Call) = call.query["toolName"]?.takeIf { it.isNotBlank() } ?: throw BackendException(400, "toolName is required")

    /** removeCard and resetCard send the card id as a bare JSON string. */
    private fun cardId(call: Call): String {
        val body = runCatching { JsonParser.parseString(call.body) }.getOrNull()
        val id = when {
            body == null || body.isJsonNull -> null
            body.isJsonPrimitive -> body.asString
            body.isJsonObject -> body.asJsonObject.get("cardId")?.asString
            else -> null
        }
        return id?.takeIf { it.isNotBlank() } ?: throw BackendException(400, "cardId is required")
    }

    private fun profile(user: UserData): Map<String, Any?> {
        val attributes = Auth.attributesOf(user.username).orEmpty()
        return mapOf(
            "result" to mapOf("success" to true, "description" to "OK"),
            "userProfile" to mapOf(
                "firstName" to attributes["given_name"].orEmpty(),
                "lastName" to attributes["family_name"].orEmpty(),
                "hasConnectedAccounts" to user.providers.isNotEmpty(),
                "hasSelectedCategories" to user.categories.isNotEmpty(),
                "profilePercentageComplete" to BackendState.percentageComplete(user),
            ),
            "userConsent" to user.consent,
            "userProviders" to user.providers.map(BackendState::providerJson),
        )
    }

    private fun reconsentUrl(providerId: String) =
        "https://auth.truelayer.com/?response_type=code&client_id=mse-standin" +
            "&scope=info%20accounts%20balance%20transactions%20direct_debits%20standing_orders%20offline_access" +
            "&redirect_uri=https://redirect-host.example/RenewRedirector.html&providers=uk-ob-all%20uk-oauth-all&state=$providerId"

    /** A file of the project, found from the working directory or one of its parents, without its leading "//" lines. */
    private fun projectFile(path: String): String {
        var dir: File? = File(System.getProperty("user.dir")).absoluteFile
        while (dir != null) {
            File(dir, path).takeIf { it.isFile }?.let { file -> return file.readLines().dropWhile { it.startsWith("//") }.joinToString("\n") }
            dir = dir.parentFile
        }
        throw BackendException(500, "$path is missing")
    }
}
