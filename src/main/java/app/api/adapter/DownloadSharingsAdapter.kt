/*
 * Reads the downloadSharings response in two object levels. The root takes device in one pass, and
 * the private DeviceAdapter takes its sharings array, handing each entry to
 * TypenameDeviceFragmentAdapter in a buffered reader. Both the device and sharings keys are
 * required, so a missing one makes missingField throw. toJson writes the same two levels back with
 * the same adapters.
 */
package app.api.adapter

import app.graphql.DownloadSharingsData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** Reads "device" and, inside it, the "sharings" list; each sharing goes through TypenameDeviceFragmentAdapter. */
object DownloadSharingsAdapter : Adapter<DownloadSharingsData> {
    private val RESPONSE_NAMES = listOf("device")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadSharingsData {
        var device: DownloadSharingsData.Device? = null
        // The loop ends when selectName returns -1, meaning no listed name remains. A repeated
        // device key keeps the last object read.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> device = DeviceAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return DownloadSharingsData(device ?: missingField(reader, "device"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DownloadSharingsData) {
        writer.name("device")
        DeviceAdapter.obj(false).toJson(writer, customScalarAdapters, value.device)
    }

    private object DeviceAdapter : Adapter<DownloadSharingsData.Device> {
        private val RESPONSE_NAMES = listOf("sharings")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadSharingsData.Device {
            var sharings: List<app.graphql.SharingEntry>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffered, because the sharing adapter rewinds each object to read its fragment.
                    0 -> sharings = TypenameDeviceFragmentAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The element adapter is not wrapped in nullable(), so unlike the schedule lists, a
            // null element in the array is not accepted. An empty array gives an empty list.
            return DownloadSharingsData.Device(sharings ?: missingField(reader, "sharings"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DownloadSharingsData.Device) {
            writer.name("sharings")
            TypenameDeviceFragmentAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.sharings)
        }
    }
}
