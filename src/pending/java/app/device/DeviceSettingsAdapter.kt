package app.device

import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

/**
 * Maps the settings fields onto WindowDrive. The branch numbers in readDeviceSettings are
 * positions in settingsFields, so the two must be reordered together.
 */
abstract class DeviceSettingsAdapter : a_2<WindowDrive> {
    companion object {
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
         * are passed to j7_2.d with their names when missing. A repeated field keeps its last
         * value.
         */
        @JvmStatic
        fun readDeviceSettings(reader: e_2, customScalarAdapters: j_2): WindowDrive {
            var deviceId: String? = null
            var name: String? = null
            var serial: String? = null
            var doorLatch: Int? = null
            var drivingSpeed: Int? = null
            var magnetInstalled: Boolean? = null
            while (true) {
                when (reader.S(settingsFields)) {
                    0 -> {
                        deviceId = c_2.a.a(reader, customScalarAdapters)
                    }

                    1 -> {
                        name = c_2.i.a(reader, customScalarAdapters)
                    }

                    2 -> {
                        serial = c_2.a.a(reader, customScalarAdapters)
                    }

                    3 -> {
                        // doorLatch and drivingSpeed read through c_2.b, the same adapter
                        // DeviceAdapter uses for trackingMode and deviceUserId.
                        doorLatch = c_2.b.a(reader, customScalarAdapters)
                    }

                    4 -> {
                        drivingSpeed = c_2.b.a(reader, customScalarAdapters)
                    }

                    5 -> {
                        magnetInstalled = c_2.f.a(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }
            return WindowDrive(
                deviceId = deviceId ?: j7_2.d(reader, "deviceId"),
                name = name,
                serial = serial ?: j7_2.d(reader, "serial"),
                doorLatch = doorLatch ?: j7_2.d(reader, "doorLatch"),
                drivingSpeed = drivingSpeed ?: j7_2.d(reader, "drivingSpeed"),
                magnetInstalled = magnetInstalled ?: j7_2.d(reader, "magnetInstalled")
            )
        }

        /**
         * Writes in settingsFields order, so readDeviceSettings sees indices 0 to 5 in turn.
         */
        @JvmStatic
        fun writeDeviceSettings(writer: f_2, customScalarAdapters: j_2, value: WindowDrive) {
            writer.k0("deviceId")
            c_2.a.b(writer, customScalarAdapters, value.deviceId)
            writer.k0("name")
            c_2.i.b(writer, customScalarAdapters, value.name)
            writer.k0("serial")
            c_2.a.b(writer, customScalarAdapters, value.serial)
            writer.k0("doorLatch")
            c_2.b.b(writer, customScalarAdapters, value.doorLatch)
            writer.k0("drivingSpeed")
            c_2.b.b(writer, customScalarAdapters, value.drivingSpeed)
            writer.k0("magnetInstalled")
            c_2.f.b(writer, customScalarAdapters, value.magnetInstalled)
        }
    }
}
