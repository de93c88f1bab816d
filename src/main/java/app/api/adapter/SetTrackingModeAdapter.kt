/*
 * Reads and writes SetTrackingModeData, whose only value is whatever JSON sits under
 * "setTrackingMode". Because NullableAnyAdapter is used, the value may be any JSON shape or null
 * and is kept untyped as Any?.
 */
package app.api.adapter

import app.graphql.SetTrackingModeData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** Reads and writes the single "setTrackingMode" field; the document gives it no selection set. */
object SetTrackingModeAdapter : Adapter<SetTrackingModeData> {
    val RESPONSE_NAMES = listOf("setTrackingMode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetTrackingModeData {
        var trackingStatus: Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unlike the other adapters, a missing key is not an error here. The loop just
                // ends and trackingStatus stays null.
                0 -> trackingStatus = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent key and an explicit JSON null give the same result: a SetTrackingModeData
        // holding null.
        return SetTrackingModeData(trackingStatus)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetTrackingModeData) {
        writer.name("setTrackingMode")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.trackingStatus)
    }
}
