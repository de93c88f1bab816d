/*
 * Parses and writes ShareDeviceData, a single required String found under "shareDevice". fromJson
 * scans the open object's keys and throws through missingField if the string never arrives. toJson
 * writes the key and value back into an object the caller has opened.
 */
package app.api.adapter

import app.graphql.ShareDeviceData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/** Reads the shareDevice mutation's response: its one scalar field, the new share's id. */
object ShareDeviceAdapter : Adapter<ShareDeviceData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShareDeviceData {
        var shareDevice: String? = null
        // The labelled break@loop leaves the while loop from inside when, as a plain break does in
        // the other adapters.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> shareDevice = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ShareDeviceData(shareDevice = shareDevice ?: missingField(reader, "shareDevice"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShareDeviceData) {
        writer.name("shareDevice")
        StringAdapter.toJson(writer, customScalarAdapters, value.shareDevice)
    }

    /**
     * Declared after the methods, but it is still initialised when the object is first used,
     * before fromJson can read it.
     */
    val RESPONSE_NAMES = listOf("shareDevice")
}
