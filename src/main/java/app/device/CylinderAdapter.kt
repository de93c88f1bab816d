/*
 * Converts Cylinder fragment data to and from JSON through companion functions of an abstract
 * adapter class. fromJson loops over the object's names and sends each matched name to a scalar
 * adapter, then requires deviceId. toJson writes the three fields in a fixed order, and the caller
 * opens and closes the enclosing object.
 */
package app.device

import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

abstract class CylinderAdapter: Adapter<Cylinder> {
    companion object {
        val RESPONSE_NAMES = listOf("deviceId","ledBrightness","activationDuration")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Cylinder {
            var deviceId: String? = null
            var ledBrightness: Int? = null
            var activationDuration: Int? = null

            while (true) {
                // selectName returns an index into RESPONSE_NAMES, so the when branches must keep
                // that list's order. Any other result ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> deviceId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> ledBrightness = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> activationDuration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // ledBrightness and activationDuration may stay null, but deviceId must appear. For
            // example, an object holding only ledBrightness fails here.
            if (deviceId == null) missingField(reader, "deviceId")
            return Cylinder(deviceId, ledBrightness, activationDuration)
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Cylinder) {
            writer.name("deviceId")
            StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
            writer.name("ledBrightness")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.ledBrightness)
            writer.name("activationDuration")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.activationDuration)
        }
    }
}
