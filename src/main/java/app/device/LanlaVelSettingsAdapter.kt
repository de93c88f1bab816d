package app.device

import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

abstract class LanlaVelSettingsAdapter : Adapter<Keypad2> {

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
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Keypad2 {
            var deviceId: String? = null
            var serial: String? = null
            var acousticSignal: Int? = null
            var displayLightTime: Int? = null
            var language: Int? = null
            // These mappings are PinMapping2, which carries deviceLockId, not the PinMapping that
            // LanlaVel uses.
            var pinMappings: ArrayList<PinMapping2>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> deviceId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> serial = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> acousticSignal = IntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> displayLightTime = IntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> language = IntAdapter.fromJson(reader, customScalarAdapters)
                    // list of pin mappings, each read as an object by PinMappingAdapter
                    5 -> pinMappings =
                        ArrayList(PinMappingAdapter.obj(false).list().fromJson(reader, customScalarAdapters))

                    else -> break
                }
            }
            if (deviceId == null) missingField(reader, "deviceId")
            if (serial == null) missingField(reader, "serial")
            if (acousticSignal == null) missingField(reader, "acousticSignal")
            if (displayLightTime == null) missingField(reader, "displayLightTime")
            if (language == null) missingField(reader, "language")
            if (pinMappings == null) missingField(reader, "pinMappings")
            // Keypad2 is a Java class, so the arguments go by position: swapped Int settings would
            // still compile.
            return Keypad2(
                deviceId,
                serial,
                acousticSignal,
                displayLightTime,
                language,
                pinMappings
            )
        }

        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Keypad2
        ) {
            // Keys are written in RESPONSE_NAMES order.
            writer.name("deviceId")
            StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
            writer.name("serial")
            StringAdapter.toJson(writer, customScalarAdapters, value.serial)
            writer.name("acousticSignal")
            IntAdapter.toJson(writer, customScalarAdapters, value.acousticSignal)
            writer.name("displayLightTime")
            IntAdapter.toJson(writer, customScalarAdapters, value.displayLightTime)
            writer.name("language")
            IntAdapter.toJson(writer, customScalarAdapters, value.language)
            writer.name("pinMappings")
            PinMappingAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.pinMappings as List<PinMapping2>)
        }

        /** The name the device type adapter calls [toJson] by. */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Keypad2) = toJson(writer, customScalarAdapters, value)
    }
}
