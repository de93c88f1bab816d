/*
 * Converts LanlaVel to and from JSON through companion functions. fromJson collects six keys in
 * any order into nullable locals and reads pinMappings as a JSON array of objects through
 * UserPinAdapter. It rejects any missing required field before building LanlaVel. toJson writes
 * the same six keys in RESPONSE_NAMES order.
 */
package app.device

import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

abstract class LanlaVelAdapter : Adapter<LanlaVel> {

    companion object {
        /**
         * Indices match the branches in fromJson: "pinMappings" at 4 is read as a list, and
         * "displayLightTime" at 5 is read as an Int.
         */
        private val RESPONSE_NAMES = listOf(
            "deviceId",
            "name",
            "serial",
            "acousticSignal",
            "pinMappings",
            "displayLightTime"
        )

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LanlaVel {
            var deviceId: String? = null
            var name: String? = null
            var serial: String? = null
            var acousticSignal: Int? = null
            // This local is typed ArrayList because LanlaVel's field is, so branch 4 copies the
            // List it reads into a new ArrayList.
            var pinMappings: ArrayList<PinMapping>? = null
            var displayLightTime: Int? = null

            // Any selectName result outside 0 to 5 ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> deviceId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> serial = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Branches 3 and 5 both read Ints, so swapping their indices would still
                    // compile but would fill the wrong field.
                    3 -> acousticSignal = IntAdapter.fromJson(reader, customScalarAdapters)
                    // list of pin mappings, each read as an object by UserPinAdapter
                    4 -> pinMappings =
                        ArrayList(UserPinAdapter.obj(false).list().fromJson(reader, customScalarAdapters))

                    5 -> displayLightTime = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // name has no check here because it is the only field LanlaVel allows to be null.
            if (deviceId == null) missingField(reader, "deviceId")
            // Checks run in this order and the first missing key ends the read, so with both
            // serial and pinMappings absent the error names serial.
            if (serial == null) missingField(reader, "serial")
            if (acousticSignal == null) missingField(reader, "acousticSignal")
            if (pinMappings == null) missingField(reader, "pinMappings")
            if (displayLightTime == null) missingField(reader, "displayLightTime")
            return LanlaVel(deviceId, name, serial, acousticSignal, pinMappings, displayLightTime)
        }

        /**
         * The nullable name is still emitted through NullableStringAdapter, so the output always
         * carries all six keys.
         */
        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LanlaVel
        ) {
            writer.name("deviceId")
            StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("serial")
            StringAdapter.toJson(writer, customScalarAdapters, value.serial)
            writer.name("acousticSignal")
            IntAdapter.toJson(writer, customScalarAdapters, value.acousticSignal)
            writer.name("pinMappings")
            // The ArrayList is passed where list() expects a List, and UserPinAdapter writes each
            // element as an object.
            UserPinAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.pinMappings)
            writer.name("displayLightTime")
            IntAdapter.toJson(writer, customScalarAdapters, value.displayLightTime)
        }
    }
}
