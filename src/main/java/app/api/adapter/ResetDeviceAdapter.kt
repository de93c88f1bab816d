/*
 * Turns the JSON data object of a reset-device response into ResetDeviceData and writes it back
 * out. fromJson scans the current object's keys for "resetDevice" and reads its Boolean value.
 * toJson writes that one name and value into an object the caller has already opened.
 */
package app.api.adapter

import app.graphql.ResetDeviceData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/** Reads the required resetDevice flag of ResetDeviceMutation. */
object ResetDeviceAdapter : Adapter<ResetDeviceData> {
    private val RESPONSE_NAMES = listOf("resetDevice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetDeviceData {
        var resetDevice: Boolean? = null
        while (true) {
            // selectName gives 0 only for "resetDevice", and any other result ends the loop. If
            // the key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> resetDevice = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so a response without the key, or with a null value, fails the
        // parse instead of producing a half-filled ResetDeviceData.
        return ResetDeviceData(resetDevice ?: missingField(reader, "resetDevice"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetDeviceData) {
        writer.name("resetDevice")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.resetDevice)
    }
}
