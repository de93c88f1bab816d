/*
 * Converts a synchronize-device response into SynchronizeDeviceData and back. The outer adapter
 * looks for "synchronizeDevice" and passes its object to the nested SynchronizeDevice adapter
 * through obj(false), which consumes the object's braces. SynchronizeDevice reads the single "id"
 * string into SynchronizeDeviceParams. Both levels throw through missingField when their key is
 * absent, so a parsed result always carries an id.
 */
package app.api.adapter

import app.graphql.SynchronizeDeviceData
import app.graphql.SynchronizeDeviceParams
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the body of the synchronizeDevice result: `synchronizeDevice { id }`.
 */
object SynchronizeDeviceDocument : Adapter<SynchronizeDeviceData> {
    val RESPONSE_NAMES = listOf("synchronizeDevice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SynchronizeDeviceData {
        var synchronizeDevice: SynchronizeDeviceParams? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) opens the nested JSON object before SynchronizeDevice's key loop and
                // closes it afterwards.
                0 -> synchronizeDevice = SynchronizeDevice.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SynchronizeDeviceData(synchronizeDevice ?: missingField(reader, "synchronizeDevice"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SynchronizeDeviceData) {
        writer.name("synchronizeDevice")
        SynchronizeDevice.obj(false).toJson(writer, customScalarAdapters, value.synchronizeDevice)
    }

    /** The selected device: its id alone. */
    object SynchronizeDevice : Adapter<SynchronizeDeviceParams> {
        val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SynchronizeDeviceParams {
            var id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The id read from the JSON becomes the single constructor argument of
            // SynchronizeDeviceParams.
            return SynchronizeDeviceParams(id ?: missingField(reader, "id"))
        }

        /**
         * The value is written from the deviceId property but under the key "id", the name
         * fromJson reads, so a write followed by a read gives back the same id.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SynchronizeDeviceParams) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
        }
    }
}
