package app.device

import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

abstract class LanlaVelSettingsAdapter : a_2<Keypad2> {

    companion object {
        /**
         * This order differs from LanlaVelAdapter's: language is added and pinMappings comes
         * last. The branch numbers in fromJson must follow this list.
         */
        private val RESPONSE_NAMES = listOf(
            "deviceId",
            "serial",
            "acousticSignal",
            "displayLightTime",
            "language",
            "pinMappings"
        )

        /**
         * Unlike LanlaVel, no field here may be null. Every entry, including language, is checked
         * after the loop.
         */
        fun fromJson(reader: e_2, customScalarAdapters: j_2): Keypad2 {
            var deviceId: String? = null
            var serial: String? = null
            var acousticSignal: Int? = null
            var displayLightTime: Int? = null
            var language: Int? = null
            // These mappings are PinMapping2, which carries deviceLockId, not the PinMapping that
            // LanlaVel uses.
            var pinMappings: ArrayList<PinMapping2>? = null

            while (true) {
                when (reader.S(RESPONSE_NAMES)) {
                    0 -> deviceId = c_2.a.a(reader, customScalarAdapters)
                    1 -> serial = c_2.a.a(reader, customScalarAdapters)
                    2 -> acousticSignal = c_2.b.a(reader, customScalarAdapters)
                    3 -> displayLightTime = c_2.b.a(reader, customScalarAdapters)
                    4 -> language = c_2.b.a(reader, customScalarAdapters)
                    // list of pin mappings, each read as an object by PinMappingAdapter
                    5 -> pinMappings =
                        c_2.a(
                            c_2.c(PinMappingAdapter, false)
                        ).c(reader, customScalarAdapters)

                    else -> break
                }
            }
            if (deviceId == null) j7_2.d(reader, "deviceId")
            if (serial == null) j7_2.d(reader, "serial")
            if (acousticSignal == null) j7_2.d(reader, "acousticSignal")
            if (displayLightTime == null) j7_2.d(reader, "displayLightTime")
            if (language == null) j7_2.d(reader, "language")
            if (pinMappings == null) j7_2.d(reader, "pinMappings")
            // Named arguments keep the three Int settings apart. Passed by position, swapped
            // values would still compile.
            return Keypad2(
                deviceId = deviceId,
                serial = serial,
                acousticSignal = acousticSignal,
                displayLightTime = displayLightTime,
                language = language,
                pinMappings = pinMappings
            )
        }

        fun toJson(
            writer: f_2,
            customScalarAdapters: j_2,
            value: Keypad2
        ) {
            // Keys are written in RESPONSE_NAMES order.
            writer.k0("deviceId")
            c_2.a.b(writer, customScalarAdapters, value.deviceId)
            writer.k0("serial")
            c_2.a.b(writer, customScalarAdapters, value.serial)
            writer.k0("acousticSignal")
            c_2.b.b(writer, customScalarAdapters, value.acousticSignal)
            writer.k0("displayLightTime")
            c_2.b.b(writer, customScalarAdapters, value.displayLightTime)
            writer.k0("language")
            c_2.b.b(writer, customScalarAdapters, value.language)
            writer.k0("pinMappings")
            c_2.a(
                c_2.c(PinMappingAdapter, false)
            ).e(writer, customScalarAdapters, value.pinMappings)
        }
    }
}
