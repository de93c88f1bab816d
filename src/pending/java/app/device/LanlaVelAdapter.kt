package app.device

import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

abstract class LanlaVelAdapter : a_2<LanlaVel> {

    companion object {
        /**
         * The branch numbers in fromJson follow this list's order. A field added or moved here
         * needs its branch renumbered to match.
         */
        private val RESPONSE_NAMES = listOf(
            "deviceId",
            "name",
            "serial",
            "acousticSignal",
            "pinMappings",
            "displayLightTime"
        )

        /**
         * Each field starts as null so the checks after the loop can tell which fields were never
         * read.
         */
        fun fromJson(reader: e_2, customScalarAdapters: j_2): LanlaVel {
            var deviceId: String? = null
            var name: String? = null
            var serial: String? = null
            var acousticSignal: Int? = null
            var pinMappings: ArrayList<PinMapping>? = null
            var displayLightTime: Int? = null

            while (true) {
                when (reader.S(RESPONSE_NAMES)) {
                    0 -> deviceId = c_2.a.a(reader, customScalarAdapters)
                    1 -> name = c_2.i.a(reader, customScalarAdapters)
                    2 -> serial = c_2.a.a(reader, customScalarAdapters)
                    3 -> acousticSignal = c_2.b.a(reader, customScalarAdapters)
                    // list of pin mappings, each read as an object by UserPinAdapter
                    4 -> pinMappings =
                        c_2.a(
                            c_2.c(UserPinAdapter, false)
                        ).c(reader, customScalarAdapters)

                    5 -> displayLightTime = c_2.b.a(reader, customScalarAdapters)
                    else -> break
                }
            }
            // name has no check here because it is the only field LanlaVel allows to be null.
            if (deviceId == null) j7_2.d(reader, "deviceId")
            if (serial == null) j7_2.d(reader, "serial")
            if (acousticSignal == null) j7_2.d(reader, "acousticSignal")
            if (pinMappings == null) j7_2.d(reader, "pinMappings")
            if (displayLightTime == null) j7_2.d(reader, "displayLightTime")
            return LanlaVel(deviceId, name, serial, acousticSignal, pinMappings, displayLightTime)
        }

        fun toJson(
            writer: f_2,
            customScalarAdapters: j_2,
            value: LanlaVel
        ) {
            // Keys are written in RESPONSE_NAMES order. Every field, including the nullable name,
            // has its entry here on every call, not only when set.
            writer.k0("deviceId")
            c_2.a.b(writer, customScalarAdapters, value.deviceId)
            writer.k0("name")
            c_2.i.b(writer, customScalarAdapters, value.name)
            writer.k0("serial")
            c_2.a.b(writer, customScalarAdapters, value.serial)
            writer.k0("acousticSignal")
            c_2.b.b(writer, customScalarAdapters, value.acousticSignal)
            writer.k0("pinMappings")
            c_2.a(
                c_2.c(UserPinAdapter, false)
            ).e(writer, customScalarAdapters, value.pinMappings)
            writer.k0("displayLightTime")
            c_2.b.b(writer, customScalarAdapters, value.displayLightTime)
        }
    }
}
