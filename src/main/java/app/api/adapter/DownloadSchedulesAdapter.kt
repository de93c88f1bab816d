/*
 * Reads the downloadSchedules response in three nested levels. The root takes the device object,
 * DeviceAdapter takes its accessUsers array, and AccessUserAdapter takes each user's schedules
 * array, whose entries go to FragmentTypenameAdapter. Device and user objects are read in one pass
 * with obj(false); only the schedule entries are buffered. Both arrays accept null elements
 * through nullable(). The arrays themselves are required, and an absent key makes missingField
 * throw. toJson walks the same levels with the same adapter chains.
 */
package app.api.adapter

import app.graphql.DownloadSchedulesData
import app.graphql.ScheduleEntry
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** Reads device { accessUsers { schedules { __typename ...scheduleFields } } } of downloadSchedules. */
object DownloadSchedulesAdapter : Adapter<DownloadSchedulesData> {
    private val RESPONSE_NAMES = listOf("device")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadSchedulesData {
        var device: DownloadSchedulesData.Device? = null
        // selectName returns 0 for the single listed name and -1 when no listed name remains,
        // which ends the loop. A repeated key keeps the last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> device = DeviceAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return DownloadSchedulesData(device ?: missingField(reader, "device"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DownloadSchedulesData) {
        writer.name("device")
        DeviceAdapter.obj(false).toJson(writer, customScalarAdapters, value.device)
    }

    private object DeviceAdapter : Adapter<DownloadSchedulesData.Device> {
        private val RESPONSE_NAMES = listOf("accessUsers")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadSchedulesData.Device {
            var accessUsers: List<DownloadSchedulesData.AccessUserSchedules?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // For {"accessUsers":[null,{"schedules":[]}]} this gives a list holding null
                    // and an AccessUserSchedules with no entries.
                    0 -> accessUsers = AccessUserAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return DownloadSchedulesData.Device(accessUsers ?: missingField(reader, "accessUsers"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DownloadSchedulesData.Device) {
            writer.name("accessUsers")
            // The accessUsers field is written from value.schedules, the same list that fromJson
            // filled from accessUsers.
            AccessUserAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.schedules)
        }
    }

    private object AccessUserAdapter : Adapter<DownloadSchedulesData.AccessUserSchedules> {
        private val RESPONSE_NAMES = listOf("schedules")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadSchedulesData.AccessUserSchedules {
            var schedules: List<ScheduleEntry?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffered, because the schedule adapter reads __typename and the fields in two passes.
                    0 -> schedules = FragmentTypenameAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An empty schedules array is kept as an empty list; only a missing key throws.
            return DownloadSchedulesData.AccessUserSchedules(schedules ?: missingField(reader, "schedules"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DownloadSchedulesData.AccessUserSchedules) {
            writer.name("schedules")
            // Uses the same buffered, nullable list chain as fromJson, so entries are written in
            // the form they are read.
            FragmentTypenameAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.entries)
        }
    }
}
