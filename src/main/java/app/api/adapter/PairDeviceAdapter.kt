/*
 * Reads and writes an UpdatePinMapping with four required fields: the strings id and pin, and the
 * integers deviceLockId and deviceUserId. fromJson collects them in whatever order they arrive and
 * checks each one before building the result. toJson writes them in the fixed order of
 * RESPONSE_FIELDS.
 */
package app.api.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.graphql.UpdatePinMapping
import com.apollographql.apollo.api.missingField

object PairDeviceAdapter : Adapter<UpdatePinMapping> {
    /**
     * selectName returns the position in this list, so indices 0 to 3 in the when below must
     * follow this order.
     */
    private val RESPONSE_FIELDS = listOf(
        "id",
        "pin",
        "deviceLockId",
        "deviceUserId",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePinMapping {
        var id: String? = null
        var pin: String? = null
        var deviceLockId: Int? = null
        var deviceUserId: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> pin = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> deviceLockId = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> deviceUserId = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField must not return, because the smart casts to non-null below depend on
        // it.
        if (null == id) missingField(reader, "id")
        if (null == pin) missingField(reader, "pin")
        if (null == deviceLockId) missingField(reader, "deviceLockId")
        if (null == deviceUserId) missingField(reader, "deviceUserId")
        // The checks above run in order, so when several fields are absent the exception names the
        // first missing one. For example, if pin and deviceUserId are both absent, pin is
        // reported.
        return UpdatePinMapping(
            deviceLockId = deviceLockId,
            deviceUserId = deviceUserId,
            id = id,
            pin = pin,
        )
    }

    /**
     * Writes name/value pairs only, so the enclosing object must already be open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePinMapping) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("pin")
        StringAdapter.toJson(writer, customScalarAdapters, value.pin)
        writer.name("deviceLockId")
        IntAdapter.toJson(writer, customScalarAdapters, value.deviceLockId)
        writer.name("deviceUserId")
        IntAdapter.toJson(writer, customScalarAdapters, value.deviceUserId)
    }
}
