/*
 * Converts AvailableSharingBackend to and from JSON through companion functions. fromJson reads id
 * as a String, createdAt through the Instant adapter looked up in customScalarAdapters by
 * InstantAdapter.type, and device as a nested object through DeviceAdapter3. It builds the result
 * only after all three are present. write emits the same keys, using the same Instant lookup and
 * DeviceAdapter3 wrapping.
 */
package app.device

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.input.InstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import java.time.Instant

abstract class AvailableSharingBackendAdapter : Adapter<AvailableSharingBackend> {

    companion object {
        /**
         * A key's position in this list is its branch number in fromJson, so a "device" key
         * selects 2.
         */
        private val RESPONSE_NAMES = listOf(
            "id",
            "createdAt",
            "device"
        )

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableSharingBackend {
            var id: String? = null
            var createdAt: Instant? = null
            var device: Device? = null
            // Keys may arrive in any order, and any selectName result outside 0 to 2 ends the
            // loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // adapter registered for the custom Instant scalar
                    1 -> createdAt = customScalarAdapters.responseAdapterFor<Instant>(InstantAdapter.type).fromJson(reader, customScalarAdapters)
                    // obj(false) wraps DeviceAdapter3 so the nested JSON object holding name and
                    // serial is opened and closed around its fields.
                    2 -> device =
                        DeviceAdapter3.obj(false)
                            .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // missingField does not return, so past these three checks each local is non-null for
            // the constructor call.
            if (id == null) missingField(reader, "id")
            if (createdAt == null) missingField(reader, "createdAt")
            if (device == null) missingField(reader, "device")
            return AvailableSharingBackend(id, createdAt, device)
        }

        /** Writes the three fields in the order fromJson reads them. */
        fun write(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableSharingBackend) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("createdAt")
            customScalarAdapters.responseAdapterFor<Instant>(InstantAdapter.type).toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("device")
            DeviceAdapter3.obj(false).toJson(writer, customScalarAdapters, value.device)
        }
    }
}
