package app.device

import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import ed.m_2
import h7.e_2
import h7.f_2

abstract class DeviceFingerprintAdapter : a_2 {
    companion object {
        /**
         * The branch numbers in readDeviceFingerprint follow this order, so inserting or moving a
         * name shifts values into the wrong variables.
         */
        val FIELD_NAMES = m_2.i(
            "deviceLockId",
            "deviceUserId",
            "id",
            "action",
            "name",
            "deviceFingerprintId"
        )

        /**
         * Reads until reader.S gives a value outside 0 to 5, then builds the object; a field that
         * appears twice keeps its last value.
         */
        fun readDeviceFingerprint(reader: e_2, customScalarAdapters: j_2): DeviceFingerprint {
            var deviceLockId: Int? = null
            var deviceUserId: Int? = null
            var id: String? = null
            var action: Int? = null
            var name: String? = null
            var deviceFingerprintId: Int? = null
            while (true) {
                when (reader.S(FIELD_NAMES)) {
                    0 -> deviceLockId = c_2.b.a(reader, customScalarAdapters) as Int?
                    1 -> deviceUserId = c_2.b.a(reader, customScalarAdapters) as Int?
                    2 -> id = c_2.a.a(reader, customScalarAdapters) as String?
                    3 -> action = c_2.b.a(reader, customScalarAdapters) as Int?
                    4 -> name = c_2.i.a(reader, customScalarAdapters) as String?
                    5 -> deviceFingerprintId = c_2.b.a(reader, customScalarAdapters) as Int?
                    else -> {
                        // name is the only field left unchecked, matching its nullable type; every
                        // other field still null is passed to j7_2.d before construction.
                        if (deviceLockId == null) j7_2.d(reader, "deviceLockId")
                        if (deviceUserId == null) j7_2.d(reader, "deviceUserId")
                        if (id == null) j7_2.d(reader, "id")
                        if (action == null) j7_2.d(reader, "action")
                        if (deviceFingerprintId == null) j7_2.d(reader, "deviceFingerprintId")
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

        /**
         * Writes the fields in the same order as FIELD_NAMES, name included.
         */
        fun writeDeviceFingerprint(writer: f_2, customScalarAdapters: j_2, value: DeviceFingerprint) {
            writer.k0("deviceLockId")
            c_2.b.b(writer, customScalarAdapters, value.deviceLockId)
            writer.k0("deviceUserId")
            c_2.b.b(writer, customScalarAdapters, value.deviceUserId)
            writer.k0("id")
            c_2.a.b(writer, customScalarAdapters, value.id)
            writer.k0("action")
            c_2.b.b(writer, customScalarAdapters, value.action)
            writer.k0("name")
            c_2.i.b(writer, customScalarAdapters, value.name)
            writer.k0("deviceFingerprintId")
            c_2.b.b(writer, customScalarAdapters, value.deviceFingerprintId)
        }
    }
}
