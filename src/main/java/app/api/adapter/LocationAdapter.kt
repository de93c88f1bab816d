/*
 * Converts a latitude and longitude pair to and from DeviceLocation, with both coordinates
 * optional. It never calls missingField, so an absent key and an explicit null both give null.
 * toJson always writes both names and puts JSON null for a null coordinate, so a key that was
 * absent on reading comes back out as an explicit null.
 */
package app.api.adapter

import app.graphql.DeviceLocation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.NullableDoubleAdapter

object LocationAdapter : Adapter<DeviceLocation> {

    private val RESPONSE_NAMES = listOf(
        "latitude",
        "longitude",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceLocation{
        var latitude = null as Double?
        var longitude = null as Double?
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Example: {"latitude": 1.5} gives latitude 1.5 and longitude null.
                0 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return DeviceLocation(
            latitude = latitude,
            longitude = longitude
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceLocation){
        writer.name("latitude")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
}
