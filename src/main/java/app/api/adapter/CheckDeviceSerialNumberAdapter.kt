/*
 * Reads and writes CheckDeviceSerialNumberData. Its one required field, "checkDeviceSerialNumber",
 * is a nested object that TariffAvailabilityAdapter handles through an unbuffered obj wrapper.
 */
package app.api.adapter

import app.graphql.CheckDeviceSerialNumberData
import app.graphql.CheckDeviceSerialNumberResult
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object CheckDeviceSerialNumberAdapter : Adapter<CheckDeviceSerialNumberData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckDeviceSerialNumberData {
        var checkDeviceSerialNumber: CheckDeviceSerialNumberResult? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // TariffAvailabilityAdapter parses the nested object in place and requires its own
                // "tariff" field. So a nested object without "tariff" fails inside that adapter,
                // before the missing-field check in this method.
                0 -> checkDeviceSerialNumber = TariffAvailabilityAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
            // The nested "available" value may be null, but this outer field must be present.
            return CheckDeviceSerialNumberData(checkDeviceSerialNumber = checkDeviceSerialNumber ?: missingField(reader, "checkDeviceSerialNumber"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckDeviceSerialNumberData) {
        writer.name("checkDeviceSerialNumber")
        // The nested braces come from the obj(false) wrapper, not from TariffAvailabilityAdapter,
        // which writes only the fields inside them.
        TariffAvailabilityAdapter.obj(false).toJson(writer, customScalarAdapters, value.checkDeviceSerialNumber)

    }

    val RESPONSE_NAMES = listOf("checkDeviceSerialNumber")
}
