/*
 * Converts the fingerprint fragment between JSON and DeviceFingerprint, reading or writing its six
 * fields in place inside an object the caller has already opened. readDeviceFingerprint gathers
 * the fields in any order into nullable locals and builds the value once the field names run out.
 * writeDeviceFingerprint emits the fields in a fixed order. fromJson and toJson simply delegate to
 * these two, and FingerprintWrapperAdapter calls the read and write functions directly after
 * handling __typename.
 */
package app.device

import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

abstract class DeviceFingerprintAdapter : Adapter<DeviceFingerprint> {
    companion object {
        /**
         * The positions here are the selectName indexes that the when in readDeviceFingerprint
         * branches on, so the list and the branches must change together.
         */
        val FIELD_NAMES = listOf(
            "deviceLockId",
            "deviceUserId",
            "id",
            "action",
            "name",
            "deviceFingerprintId"
        )

        fun readDeviceFingerprint(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceFingerprint {
            var deviceLockId: Int? = null
            var deviceUserId: Int? = null
            var id: String? = null
            var action: Int? = null
            var name: String? = null
            var deviceFingerprintId: Int? = null
            while (true) {
                // Names are matched in whatever order they arrive, and a name seen twice keeps its
                // last value.
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> deviceLockId = IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                    1 -> deviceUserId = IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                    2 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    3 -> action = IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                    4 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    5 -> deviceFingerprintId = IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                    else -> {
                        // missingField throws, which also lets the compiler treat these locals as
                        // non-null in the constructor call below.
                        if (deviceLockId == null) missingField(reader, "deviceLockId")
                        if (deviceUserId == null) missingField(reader, "deviceUserId")
                        if (id == null) missingField(reader, "id")
                        if (action == null) missingField(reader, "action")
                        if (deviceFingerprintId == null) missingField(reader, "deviceFingerprintId")
                        return DeviceFingerprint(
                            deviceLockId = deviceLockId,
                            deviceUserId = deviceUserId,
                            id = id,
                            action = action,
                            name = name,
                            deviceFingerprintId = deviceFingerprintId
                        )
                    }
                }
            }
        }

        fun writeDeviceFingerprint(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceFingerprint) {
            // Nothing here opens or closes an object, so the caller must wrap these writes, as
            // FingerprintWrapperAdapter does after writing __typename.
            writer.name("deviceLockId")
            IntAdapter.toJson(writer, customScalarAdapters, value.deviceLockId)
            writer.name("deviceUserId")
            IntAdapter.toJson(writer, customScalarAdapters, value.deviceUserId)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("action")
            IntAdapter.toJson(writer, customScalarAdapters, value.action)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("deviceFingerprintId")
            IntAdapter.toJson(writer, customScalarAdapters, value.deviceFingerprintId)
        }

        /** The names the fingerprint fragment adapter calls these by. */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceFingerprint = readDeviceFingerprint(reader, customScalarAdapters)

        /**
         * Same delegation as fromJson, applied to writing.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceFingerprint) = writeDeviceFingerprint(writer, customScalarAdapters, value)
    }
}
