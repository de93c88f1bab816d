package app.api.adapter

import app.graphql.DeviceLocation
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.util.json.JsonReader
import app.util.json.JsonWriter

object LocationAdapter : Interceptor {

    private val RESPONSE_NAMES = listOf(
        "latitude",
        "longitude",
    )

    /**
     * Both coordinates are optional and no field is checked. An empty object yields a location
     * with both values null.
     */
    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceLocation{
        var latitude = null as Double?
        var longitude = null as Double?
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> latitude = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> longitude = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return DeviceLocation(
            latitude = latitude,
            longitude = longitude
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceLocation){
        // Both keys are always written, latitude before longitude, even when a value is null.
        writer.name("latitude")
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
}
