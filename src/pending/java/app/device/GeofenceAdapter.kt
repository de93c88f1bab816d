package app.device

import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.json.io.JsonReader
import app.json.io.JsonWriter
import app.ui3.throwMissingField

/**
 * Reads and writes GeofenceFields as the body of a JSON object. Neither function opens or closes
 * the object, so the caller does that around them.
 */
abstract class GeofenceAdapter : Interceptor {
    companion object {
        /**
         * Order matters. selectName returns an index into this list and the numbered when branches
         * in fromJson follow it, so inserting or reordering a name shifts every branch.
         */
        val geofenceFieldNames = listOf(
            "id",
            "name",
            "lat",
            "long",
            "radius",
            "active",
            "deviceGeofenceId",
            "rules",
        )

        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GeofenceFields {
            var id: String? = null
            var name: String? = null
            var lat: Double? = null
            var long: Double? = null
            var radius: Int? = null
            var active: Boolean? = null
            var deviceGeofenceId: Int? = null
            var rules: String? = null

            // Keys may arrive in any order, and a repeated key overwrites the earlier value. Any
            // index outside 0..7 ends the loop.
            while (true) {
                when (reader.selectName(geofenceFieldNames)) {
                    0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> lat = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
                    // The JSON key "long" is stored in the lng property of GeofenceFields.
                    3 -> long = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
                    4 -> radius = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> active = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> deviceGeofenceId = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    7 -> rules = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // name and deviceGeofenceId are optional and may stay null. The other six fields are
            // required, and an absent one is reported by name.
            if (id == null) reader.throwMissingField("id")
            if (lat == null) reader.throwMissingField("lat")
            if (long == null) reader.throwMissingField("long")
            if (radius == null) reader.throwMissingField("radius")
            if (active == null) reader.throwMissingField("active")
            if (rules == null) reader.throwMissingField("rules")

            return GeofenceFields(
                id = id,
                name = name,
                lat = lat,
                lng = long,
                radius = radius,
                active = active,
                deviceGeofenceId = deviceGeofenceId,
                rules = rules,
            )
        }

        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GeofenceFields,
        ) {
            // Keys are written in geofenceFieldNames order, and the nullable name and
            // deviceGeofenceId are written too.
            writer.name("id").also {
                Adapters.StringAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.id,
                )
            }
            writer.name("name").also {
                Adapters.NullableStringAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.name,
                )
            }
            writer.name("lat").also {
                Adapters.DoubleAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.lat,
                )
            }
            writer.name("long").also {
                Adapters.DoubleAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.lng,
                )
            }
            writer.name("radius").also {
                Adapters.IntAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.radius,
                )
            }
            writer.name("active").also {
                Adapters.BooleanAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.active,
                )
            }
            writer.name("deviceGeofenceId").also {
                Adapters.NullableIntAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.deviceGeofenceId,
                )
            }
            writer.name("rules").also {
                Adapters.StringAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.rules,
                )
            }
        }
    }
}
