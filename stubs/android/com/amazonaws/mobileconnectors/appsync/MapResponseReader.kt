// A small replacement for the AWS AppSync Android client and runtime (com.amazonaws:aws-android-sdk-appsync), which is not served here.
package com.amazonaws.mobileconnectors.appsync

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseReader
import com.apollographql.apollo.api.ScalarType
import org.json.JSONArray
import org.json.JSONObject

/** JSON objects become maps and arrays lists; JSON null becomes null. */
internal fun jsonToValue(value: Any?): Any? = when (value) {
    null, JSONObject.NULL -> null
    is JSONObject -> value.keys().asSequence().associateWith { jsonToValue(value.opt(it)) }
    is JSONArray -> (0 until value.length()).map { jsonToValue(value.opt(it)) }
    else -> value
}

/**
 * Only custom scalars mapped to String are converted, by toString; any other value is cast as
 * parsed from JSON, whereas the library decodes each custom scalar through its type adapter.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> customValue(value: Any, scalarType: ScalarType): T =
    (if (scalarType.javaType() == String::class.java) value.toString() else value) as T

/** Reads one JSON object of an answer, already turned into a map, by each field's response name. */
@Suppress("UNCHECKED_CAST")
internal class MapResponseReader(private val fields: Map<String, Any?>) : ResponseReader {

    private fun valueFor(field: ResponseField): Any? {
        val value = fields[field.responseName()]
        if (value == null && !field.optional()) {
            throw NullPointerException("corrupted response reader, expected non null value for ${field.fieldName()}")
        }
        return value
    }

    override fun readString(field: ResponseField): String? = valueFor(field)?.toString()

    override fun readInt(field: ResponseField): Int? = (valueFor(field) as Number?)?.toInt()

    override fun readLong(field: ResponseField): Long? = (valueFor(field) as Number?)?.toLong()

    override fun readDouble(field: ResponseField): Double? = (valueFor(field) as Number?)?.toDouble()

    override fun readBoolean(field: ResponseField): Boolean? = valueFor(field) as Boolean?

    override fun <T> readObject(field: ResponseField, objectReader: ResponseReader.ObjectReader<T>): T? =
        (valueFor(field) as Map<String, Any?>?)?.let { objectReader.read(MapResponseReader(it)) }

    override fun <T> readList(field: ResponseField, listReader: ResponseReader.ListReader<T>): List<T>? =
        (valueFor(field) as List<*>?)?.let { readItems(it, listReader) }

    override fun <T> readCustomType(field: ResponseField.CustomTypeField): T? =
        valueFor(field)?.let { customValue<T>(it, field.scalarType()) }

    override fun <T> readConditional(
        field: ResponseField,
        conditionalTypeReader: ResponseReader.ConditionalTypeReader<T>,
    ): T? = (valueFor(field) as String?)?.let { conditionalTypeReader.read(it, this) }

    private class ItemReader(private val item: Any) : ResponseReader.ListItemReader {
        override fun readString(): String = item.toString()

        override fun readInt(): Int? = (item as Number).toInt()

        override fun readLong(): Long? = (item as Number).toLong()

        override fun readDouble(): Double? = (item as Number).toDouble()

        override fun readBoolean(): Boolean? = item as Boolean

        override fun <T> readCustomType(scalarType: ScalarType): T = customValue(item, scalarType)

        override fun <T> readObject(objectReader: ResponseReader.ObjectReader<T>): T =
            objectReader.read(MapResponseReader(item as Map<String, Any?>))

        override fun <T> readList(listReader: ResponseReader.ListReader<T>): List<T> =
            readItems(item as List<*>, listReader)
    }

    private companion object {
        /** A null item stays null in the list. */
        fun <T> readItems(items: List<*>, listReader: ResponseReader.ListReader<T>): List<T> =
            items.map { item -> (if (item == null) null else listReader.read(ItemReader(item))) as T }
    }
}
