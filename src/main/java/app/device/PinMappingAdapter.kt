/*
 * Reads and writes PinMapping2 objects, the elements of the pin-mapping lists handled by
 * LanlaVelSettingsAdapter. All four fields (id, deviceUserId, deviceLockId and pin) are required.
 * The JSON key order differs from PinMapping2's constructor order, so reading and construction
 * must be kept aligned by hand.
 */
package app.device

import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PinMappingAdapter : Adapter<PinMapping2> {
    /**
     * Branch numbers in fromJson follow this order, so "deviceLockId" selects 2.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "deviceUserId",
        "deviceLockId",
        "pin"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinMapping2 {
        var id: String? = null
        var deviceUserId: Int? = null
        var deviceLockId: Int? = null
        var pin: String? = null
        // Keys may come in any order, and a result outside 0 to 3 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> deviceUserId = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> deviceLockId = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> pin = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each missing key ends the read through missingField, which makes every local non-null
        // below.
        if (id == null) missingField(reader, "id")
        if (deviceUserId == null) missingField(reader, "deviceUserId")
        if (deviceLockId == null) missingField(reader, "deviceLockId")
        if (pin == null) missingField(reader, "pin")
        // Arguments go by position in constructor order deviceUserId, deviceLockId, id, pin. The
        // two Ints or the two Strings could be swapped without a compile error, so this call must
        // follow the constructor if it changes.
        return PinMapping2(deviceUserId, deviceLockId, id, pin)
    }

    /**
     * Writes in RESPONSE_NAMES order rather than constructor order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinMapping2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("deviceUserId")
        IntAdapter.toJson(writer, customScalarAdapters, value.deviceUserId)
        writer.name("deviceLockId")
        IntAdapter.toJson(writer, customScalarAdapters, value.deviceLockId)
        writer.name("pin")
        StringAdapter.toJson(writer, customScalarAdapters, value.pin)
    }
}
