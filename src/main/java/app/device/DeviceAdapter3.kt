/*
 * Adapts Device to and from JSON, and AvailableSharingBackendAdapter uses it to read and write its
 * nested device object.
 */
package app.device

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DeviceAdapter3 : Adapter<Device> {
    private val RESPONSE_NAMES = listOf(
        "name",
        "serial"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Device {
        var name: String? = null
        var serial: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // name goes through NullableStringAdapter, so a JSON null yields null rather than
                // an error.
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> serial = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only serial is checked, so input without a name key still produces a Device whose name
        // is null.
        if (serial == null) missingField(reader, "serial")
        return Device(name, serial)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Device) {
        // name is always written, and it appears as JSON null when value.name is null.
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("serial")
        StringAdapter.toJson(writer, customScalarAdapters, value.serial)
    }
}
