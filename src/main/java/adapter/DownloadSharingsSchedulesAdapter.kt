/*
 * Converts the downloadSharingsSchedules response to and from JSON. The top adapter reads the
 * device, the device adapter reads the sharings list, and the sharing adapter reads each sharing's
 * id and schedules. Each fromJson loop asks selectName for the next field, gets back an index into
 * its RESPONSE_NAMES, and ends on any other result. toJson writes the same names in the same
 * order.
 */
package adapter

import app.api.adapter.FragmentTypenameAdapter
import app.graphql.DownloadSharingsSchedulesData
import app.graphql.ScheduleEntry
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** Reads device { sharings { id schedules { __typename ...scheduleFields } } } of downloadSharingsSchedules. */
object DownloadSharingsSchedulesAdapter : Adapter<DownloadSharingsSchedulesData> {
    /**
     * Index 0 of this list is the only field this level reads.
     */
    private val RESPONSE_NAMES = listOf("device")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadSharingsSchedulesData {
        // This stays null until the device field is read.
        var device: DownloadSharingsSchedulesData.Device? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) reads the object in place, without buffering.
                0 -> device = DeviceAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without device makes missingField throw instead of returning partial data.
        return DownloadSharingsSchedulesData(device ?: missingField(reader, "device"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DownloadSharingsSchedulesData) {
        writer.name("device")
        DeviceAdapter.obj(false).toJson(writer, customScalarAdapters, value.device)
    }

    private object DeviceAdapter : Adapter<DownloadSharingsSchedulesData.Device> {
        private val RESPONSE_NAMES = listOf("sharings")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadSharingsSchedulesData.Device {
            var sharings: List<DownloadSharingsSchedulesData.Sharing>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each element of the sharings array is read in turn by SharingAdapter.
                    0 -> sharings = SharingAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // As at the top level, a missing sharings field throws.
            return DownloadSharingsSchedulesData.Device(sharings ?: missingField(reader, "sharings"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DownloadSharingsSchedulesData.Device) {
            writer.name("sharings")
            SharingAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.sharings)
        }
    }

    private object SharingAdapter : Adapter<DownloadSharingsSchedulesData.Sharing> {
        /**
         * The order sets the indices: 0 is id and 1 is schedules.
         */
        private val RESPONSE_NAMES = listOf("id", "schedules")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadSharingsSchedulesData.Sharing {
            var id: String? = null
            var schedules: List<ScheduleEntry>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Buffered, because the schedule adapter reads __typename and the fields in two passes.
                    1 -> schedules = FragmentTypenameAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required; if either never arrived, missingField throws.
            return DownloadSharingsSchedulesData.Sharing(
                id ?: missingField(reader, "id"),
                schedules ?: missingField(reader, "schedules"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DownloadSharingsSchedulesData.Sharing) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("schedules")
            // The schedules are written through the same buffered fragment adapter that reads
            // them, so both directions handle __typename alike.
            FragmentTypenameAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.schedules)
        }
    }
}
