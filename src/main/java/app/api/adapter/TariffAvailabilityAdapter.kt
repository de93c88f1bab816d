/*
 * Converts between CheckDeviceSerialNumberResult and an object with an optional Boolean,
 * "available", and a required enum, "tariff". Reading maps the tariff string to a Tariff2 value,
 * and writing sends that value's rawValue back. CheckDeviceSerialNumberAdapter calls this adapter
 * for its nested result.
 */
package app.api.adapter

import app.graphql.CheckDeviceSerialNumberResult
import app.input.Tariff2
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.NullableBooleanAdapter

object TariffAvailabilityAdapter : Adapter<CheckDeviceSerialNumberResult> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckDeviceSerialNumberResult {
        var available: Boolean? = null
        var tariff: Tariff2? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableBooleanAdapter accepts a JSON null, so "available" may be null or absent
                // and the result is still built, with available = null.
                0 -> available = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // The string is matched against the rawValue of each known value. A match gives
                // that value, and anything else gives UNKNOWN__ instead of failing.
                1 -> tariff = reader.nextString()!!.let { value ->
                // Unrecognised raw values map to UNKNOWN__
                Tariff2.knownValues().find { it.rawValue == value } ?: Tariff2.UNKNOWN__
            }
                else -> break@loop
            }
        }
        
            // Only "tariff" is required. An object holding just "tariff" yields available = null,
            // while one holding just "available" fails at missingField.
            return CheckDeviceSerialNumberResult(
            available = available,
            tariff = tariff ?: missingField(reader, "tariff")
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckDeviceSerialNumberResult) {
        writer.name("available") 
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.available)

        writer.name("tariff") 
        // The enum is written as its rawValue string, the same form that reading matches against.
        writer.value(value.tariff.rawValue)

    }

    /**
     * Index 0 is "available" and index 1 is "tariff", matching the when branches. Reordering this
     * list means the branches must be swapped too.
     */
    val RESPONSE_NAMES = listOf("available", "tariff")
}
