// A stand-in for the app's backend (REST + AppSync GraphQL), which is not available here: the AppSync part, which runs each operation's fields and answers with what its document selects.
package com.syrono.mseapp.standin.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

internal class Field(val alias: String, val name: String, val args: Map<String, String>, val selection: List<Field>?)

/** Reads the selection sets of one operation of a document; arguments keep their literal text or "$variable". */
internal class GraphQLDocument(text: String, operationName: String?) {
    private val tokens = Regex("\\.\\.\\.|\"(?:\\\\.|[^\"\\\\])*\"|[{}():\\[\\]=!@$]|[A-Za-z_][A-Za-z0-9_]*|-?\\d+(?:\\.\\d+)?")
        .findAll(text.replace(Regex("#[^\n]*"), "")).map { it.value }.toList()
    private var i = 0
    val kind: String
    val fields: List<Field>

    init {
        val start = tokens.indices.firstOrNull { (tokens[it] == "query" || tokens[it] == "mutation") && tokens.getOrNull(it + 1) == operationName }
            ?: tokens.indexOfFirst { it == "query" || it == "mutation" || it == "{" }
        if (start < 0) throw BackendException(400, "No operation in the document")
        kind = if (tokens[start] == "mutation") "mutation" else "query"
        i = start
        while (i < tokens.size && tokens[i] != "{") if (tokens[i] == "(") skip("(", ")") else i++
        fields = selection()
    }

    private fun selection(): List<Field> {
        i++
        val fields = mutableListOf<Field>()
        while (i < tokens.size && tokens[i] != "}") {
            // A named fragment spread such as "...Name" is skipped along with its fields, and an
            // inline fragment's fields are always merged without checking its type condition,
            // whereas GraphQL expands named fragments and applies inline ones only when the type
            // matches.
            if (tokens[i] == "...") {
                i++
                if (tokens[i] == "on") { i += 2; fields += selection() } else i++
            } else {
                fields += field()
            }
        }
        i++
        return fields
    }

    private fun field(): Field {
        var name = tokens[i++]
        val alias = name
        if (tokens.getOrNull(i) == ":") { i++; name = tokens[i++] }
        val args = mutableMapOf<String, String>()
        if (tokens.getOrNull(i) == "(") {
            i++
            while (tokens[i] != ")") {
                val arg = tokens[i]; i += 2
                // Object and list literal arguments are stored as an empty string, so only scalars
                // and variables reach the resolvers, unlike GraphQL, which passes the literal
                // values through.
                args[arg] = when (tokens[i]) {
                    "$" -> { i++; "$" + tokens[i++] }
                    "{" -> { skip("{", "}"); "" }
                    "[" -> { skip("[", "]"); "" }
                    else -> tokens[i++].let { if (it.startsWith("\"")) JsonParser.parseString(it).asString else it }
                }
            }
            i++
        }
        // Directives are skipped together with their arguments, so @include and @skip have no
        // effect here, while GraphQL honors them.
        while (tokens.getOrNull(i) == "@") { i += 2; if (tokens.getOrNull(i) == "(") skip("(", ")") }
        return Field(alias, name, args, if (tokens.getOrNull(i) == "{") selection() else null)
    }

    private fun skip(open: String, close: String) {
        var depth = 0
        do {
            if (tokens[i] == open) depth++ else if (tokens[i] == close) depth--
            i++
        } while (depth > 0)
    }
}

internal object GraphQL {
    private class Args(private val field: Field, private val variables: JsonObject) {
        fun string(name: String): String {
            val raw = field.args[name] ?: throw BackendException(400, "Missing argument $name on ${field.name}")
            val value = if (raw.startsWith("$")) variables.get(raw.drop(1))?.takeUnless { it.isJsonNull }?.asString else raw
            return value ?: throw BackendException(400, "Variable ${raw.drop(1)} of ${field.name} is null")
        }

        fun obj(name: String): JsonObject {
            val raw = field.args[name].orEmpty()
            return variables.get(raw.drop(1))?.takeIf { raw.startsWith("$") && it.isJsonObject }?.asJsonObject
                ?: throw BackendException(400, "Argument $name of ${field.name} must be an input object variable")
        }
    }

    private val resolvers: Map<String, (UserData, Args) -> Any?> = mapOf(
        "getSavedArticles" to { user, _ -> user.savedArticles.values.reversed() },
        "saveArticle" to { user, args ->
            val article = args.obj("article")
            fun text(key: String) = article.get(key)?.takeUnless(JsonElement::isJsonNull)?.asString?.takeIf { it.isNotBlank() }
            val url = text("url") ?: throw BackendException(400, "article.url is required")
            val saved = mapOf(
                "__typename" to "SavedArticle", "type" to (text("type") ?: throw BackendException(400, "article.type is required")), "url" to url,
                "title" to (text("title") ?: throw BackendException(400, "article.title is required")), "savedDate" to (text("savedDate") ?: BackendState.now()),
            )
            user.savedArticles.remove(url)
            user.savedArticles[url] = saved
            saved
        },
        "removeSavedArticle" to { user, args ->
            val url = args.string("url")
            user.savedArticles.remove(url) ?: throw BackendException(404, "No saved article with url $url")
        },
        "lessLikeArticle" to { user, args -> user.lessLiked.add(args.string("url")); true },
        "getUserFeed" to { user, _ -> BackendState.userFeed(user) },
        "getBroadcast" to { _, _ -> BackendState.broadcast },
        "updateUserFeedCardState" to { user, args ->
            val cardId = args.string("cardId")
            val state = args.string("state")
            if (state !in setOf("incomplete", "complete", "not_relevant")) throw BackendException(400, "Unknown card state $state")
            if (BackendState.userFeed(user).none { it["id"] == cardId }) throw BackendException(404, "No card $cardId in the feed")
            user.cardStates[cardId] = state
            BackendState.userFeed(user).first { it["id"] == cardId }
        },
        "getBillManagerFeed" to { user, _ -> BackendState.billManagerFeed(user) },
    )

    /** The answer to one request body: {"data": ...} or, when a field fails, {"data": null, "errors": [...]}. */
    fun execute(user: UserData, body: JsonObject): Map<String, Any?> {
        val query = body.get("query")?.takeUnless { it.isJsonNull }?.asString ?: return error("The request has no query")
        val variables = body.get("variables")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val operationName = body.get("operationName")?.takeUnless { it.isJsonNull }?.asString
        val document = try {
            GraphQLDocument(query, operationName)
        } catch (e: RuntimeException) {
            return error("Invalid document: ${e.message}")
        }
        // Any failing field turns the whole answer into data null, whereas GraphQL keeps the other
        // fields' data and nulls only the failed field where its type allows.
        return try {
            val data = document.fields.associate { field ->
                val resolver = resolvers[field.name]
                    ?: return error("Validation error of type FieldUndefined: Field '${field.name}' in type '${document.kind.replaceFirstChar(Char::uppercase)}' is undefined")
                field.alias to project(resolver(user, Args(field, variables)), field.selection)
            }
            mapOf("data" to data)
        } catch (e: Exception) {
            error(e.message ?: e.toString())
        }
    }

    private fun error(message: String) = mapOf("data" to null, "errors" to listOf(mapOf("message" to message)))

    private fun project(value: Any?, selection: List<Field>?): Any? = when {
        selection == null -> value
        value is Map<*, *> -> selection.associate { it.alias to project(value[it.name], it.selection) }
        value is Collection<*> -> value.map { project(it, selection) }
        else -> value
    }
}
