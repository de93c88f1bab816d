/*
 * Converts a WindowDrive between JSON and its Kotlin form through two static companion functions;
 * the class itself holds no state. Reading gathers each recognised key into a nullable local,
 * leaves the loop when selectName returns a position outside the list, and only then builds
 * WindowDrive. Writing emits the six keys in list order. Neither function opens or closes the
 * object, so the caller must position the reader or writer inside it.
 */
package app.device

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

abstract class DeviceSettingsAdapter : Adapter<WindowDrive> {
    companion object {
        /**
         * The branch numbers in readDeviceSettings are positions in this list, from deviceId at 0
         * to magnetInstalled at 5. Reordering the list without renumbering the branches would send
         * values to the wrong variables.
         */
        val settingsFields: List<String> = listOf(
            "deviceId",
            "name",
            "serial",
            "doorLatch",
            "drivingSpeed",
            "magnetInstalled",
        )

        /**
         * Only name may be absent. deviceId, serial, doorLatch, drivingSpeed and magnetInstalled
         * are passed to missingField with their names when missing. A repeated field keeps its last
         * value.
         */
        @JvmStatic
        fun readDeviceSettings(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WindowDrive {
            // After the loop, null means the key was absent; for name it can also mean the key
            // arrived as JSON null, and both cases give the same result.
            var deviceId: String? = null
            var name: String? = null
            var serial: String? = null
            var doorLatch: Int? = null
            var drivingSpeed: Int? = null
            var magnetInstalled: Boolean? = null
            while (true) {
                when (reader.selectName(settingsFields)) {
                    0 -> {
                        deviceId = StringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    1 -> {
                        name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    2 -> {
                        serial = StringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    3 -> {
                        // doorLatch and drivingSpeed read through IntAdapter, the same adapter
                        // DeviceAdapter uses for trackingMode and deviceUserId.
                        doorLatch = IntAdapter.fromJson(reader, customScalarAdapters)
                    }

                    4 -> {
                        drivingSpeed = IntAdapter.fromJson(reader, customScalarAdapters)
                    }

                    5 -> {
                        // magnetInstalled uses the non-null BooleanAdapter, so the JSON must carry
                        // true or false.
                        magnetInstalled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }
            return WindowDrive(
                deviceId = deviceId ?: missingField(reader, "deviceId"),
                name = name,
                serial = serial ?: missingField(reader, "serial"),
                doorLatch = doorLatch ?: missingField(reader, "doorLatch"),
                drivingSpeed = drivingSpeed ?: missingField(reader, "drivingSpeed"),
                magnetInstalled = magnetInstalled ?: missingField(reader, "magnetInstalled")
            )
        }

        /**
         * Writes every key in settingsFields order, with name written as JSON null when it is
         * null, so the output always has all six keys. doorLatch and drivingSpeed go through
         * IntAdapter, as on the read side.
         */
        @JvmStatic
        fun writeDeviceSettings(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WindowDrive) {
            writer.name("deviceId")
            StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("serial")
            StringAdapter.toJson(writer, customScalarAdapters, value.serial)
            writer.name("doorLatch")
            IntAdapter.toJson(writer, customScalarAdapters, value.doorLatch)
            writer.name("drivingSpeed")
            IntAdapter.toJson(writer, customScalarAdapters, value.drivingSpeed)
            writer.name("magnetInstalled")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.magnetInstalled)
        }
    }
}
