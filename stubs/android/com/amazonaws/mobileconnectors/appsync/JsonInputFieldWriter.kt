// A small replacement for the AWS AppSync Android client and runtime (com.amazonaws:aws-android-sdk-appsync), which is not served here.
package com.amazonaws.mobileconnectors.appsync

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter
import com.apollographql.apollo.api.ScalarType
import org.json.JSONArray
import org.json.JSONObject

/** Writes an operation's variables, or an input object, into a JSON object; null is written as JSON null. */
internal class JsonInputFieldWriter private constructor(private val json: JSONObject) : InputFieldWriter {

    private fun put(fieldName: String, value: Any?) {
        json.put(fieldName, value ?: JSONObject.NULL)
    }

    override fun writeString(fieldName: String, value: String?) = put(fieldName, value)

    override fun writeInt(fieldName: String, value: Int?) = put(fieldName, value)

    override fun writeLong(fieldName: String, value: Long?) = put(fieldName, value)

    override fun writeDouble(fieldName: String, value: Double?) = put(fieldName, value)

    override fun writeBoolean(fieldName: String, value: Boolean?) = put(fieldName, value)

    /**
     * The value is put as given, with no adapter for its scalar type, whereas the library's writer
     * encodes custom scalars through the matching type adapter.
     */
    override fun writeCustom(fieldName: String, scalarType: ScalarType, value: Any?) = put(fieldName, value)

    override fun writeObject(fieldName: String, marshaller: InputFieldMarshaller?) =
        put(fieldName, marshaller?.let { write(it) })

    override fun writeList(fieldName: String, listWriter: InputFieldWriter.ListWriter?) =
        put(fieldName, listWriter?.let { writer -> JSONArray().also { writer.write(ItemWriter(it)) } })

    private class ItemWriter(private val array: JSONArray) : InputFieldWriter.ListItemWriter {
        private fun add(value: Any?) {
            array.put(value ?: JSONObject.NULL)
        }

        override fun writeString(value: String?) = add(value)

        override fun writeInt(value: Int?) = add(value)

        override fun writeLong(value: Long?) = add(value)

        override fun writeDouble(value: Double?) = add(value)

        override fun writeBoolean(value: Boolean?) = add(value)

        override fun writeCustom(scalarType: ScalarType, value: Any?) = add(value)

        override fun writeObject(marshaller: InputFieldMarshaller?) = add(marshaller?.let { write(it) })
    }

    companion object {
        fun write(marshaller: InputFieldMarshaller): JSONObject =
            JSONObject().also { marshaller.marshal(JsonInputFieldWriter(it)) }
    }
}
