/*
 * Reads and writes AddAsOwnerGeneric, which combines the object's __typename with a deviceBackend
 * value parsed by DeviceAdapter.readDevice. fromJson first scans the object for __typename, then
 * rewinds and hands the whole object to readDevice. toJson writes __typename and then lets
 * writeDevice add its fields to the same object. The two-pass read only works with a reader that
 * can rewind, such as one that has buffered the object.
 */
package app.api.adapter

import app.device.DeviceAdapter
import app.graphql.AddAsOwnerGeneric
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ModelAdapter : Adapter<AddAsOwnerGeneric> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddAsOwnerGeneric {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // Parses from the object's beginning, so the earlier __typename scan does not hide any
        // fields from readDevice.
        var deviceBackend = DeviceAdapter.readDevice(reader, customScalarAdapters)
        return AddAsOwnerGeneric(
            __typename = __typename ?: missingField(reader, "__typename"),
            deviceBackend = deviceBackend
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddAsOwnerGeneric) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // writeDevice writes into the object that is already open, keeping the flat layout that
        // fromJson reads back.
        DeviceAdapter.writeDevice(writer, customScalarAdapters, value.deviceBackend)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
