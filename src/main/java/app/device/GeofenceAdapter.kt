/*
 * Converts geofence JSON to GeofenceFields and back. fromJson reads keys from an already opened
 * object into nullable locals, choosing the adapter by each key's position in geofenceFieldNames.
 * It then throws through missingField for any required field that never arrived. toJson writes all
 * eight keys in the same order without opening or closing the object. Only the property longitude
 * differs from its JSON key, "long", and both directions pair them.
 */
package app.device

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

abstract class GeofenceAdapter : Adapter<GeofenceFields> {
    companion object {
        /**
         * The order sets the indices in fromJson's when, so "long" at position 3 must stay aligned
         * with the branch that fills the longitude value.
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

        /**
         * Keys may come in any order, and a repeated key overwrites the earlier value. The loop
         * ends on the first index the when does not list.
         */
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

            while (true) {
                when (reader.selectName(geofenceFieldNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> lat = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    // The JSON key "long" is stored in the longitude property of GeofenceFields.
                    3 -> long = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    4 -> radius = IntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // name and deviceGeofenceId use nullable adapters and are not checked below,
                    // so a geofence may lack both. radius and deviceGeofenceId are both read as
                    // Int.
                    6 -> deviceGeofenceId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // rules is read as a plain non-null string and, unlike name, must be present.
                    7 -> rules = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Six of the eight fields are required. Each missingField call throws, which also lets
            // the compiler treat the checked locals as non-null in the constructor call.
            if (id == null) missingField(reader, "id")
            if (lat == null) missingField(reader, "lat")
            if (long == null) missingField(reader, "long")
            if (radius == null) missingField(reader, "radius")
            if (active == null) missingField(reader, "active")
            if (rules == null) missingField(reader, "rules")

            // Example: {"id":"g1","lat":1.5,"long":2.5,"radius":100,"active":true,"rules":"r"}
            // builds a GeofenceFields with longitude 2.5 and a null name and deviceGeofenceId.
            return GeofenceFields(
                id = id,
                name = name,
                lat = lat,
                longitude = long,
                radius = radius,
                active = active,
                deviceGeofenceId = deviceGeofenceId,
                rules = rules,
            )
        }

        /**
         * Each also block runs after writer.name has emitted the key, so the value always follows
         * its name. The lambda ignores its argument and uses writer directly.
         */
        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GeofenceFields,
        ) {
            writer.name("id").also {
                StringAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.id,
                )
            }
            writer.name("name").also {
                NullableStringAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.name,
                )
            }
            writer.name("lat").also {
                DoubleAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.lat,
                )
            }
            // The value written under "long" is the longitude property, mirroring fromJson, so
            // this output can be read back by it.
            writer.name("long").also {
                DoubleAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.longitude,
                )
            }
            writer.name("radius").also {
                IntAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.radius,
                )
            }
            writer.name("active").also {
                BooleanAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.active,
                )
            }
            // A null deviceGeofenceId is still written under its key, through NullableIntAdapter.
            writer.name("deviceGeofenceId").also {
                NullableIntAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.deviceGeofenceId,
                )
            }
            writer.name("rules").also {
                StringAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.rules,
                )
            }
        }
    }
}
