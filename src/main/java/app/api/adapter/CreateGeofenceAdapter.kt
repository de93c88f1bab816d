package app.api.adapter

import com.apollographql.apollo.api.obj
import app.graphql.CreateGeofence
import app.graphql.CreateGeofenceData
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter for the `CreateGeofence` mutation response.
 *
 * Maps the response to [CreateGeofenceData] and reads the nested geofence
 * through [GeofenceTypenameAdapter].
 */
object CreateGeofenceAdapter : Adapter<CreateGeofenceData> {
    private val RESPONSE_NAMES = listOf("createGeofence")

    /**
     * Reads `createGeofence` through GeofenceTypenameAdapter, so the nested object must carry
     * `__typename`.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateGeofenceData {
        var createGeofence: CreateGeofence? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> createGeofence = GeofenceTypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing key throws through missingField rather than building data without a
        // geofence.
        return CreateGeofenceData(
            createGeofence ?: missingField(reader, "createGeofence"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateGeofenceData) {
        val v = value
        writer.name("createGeofence")
        // The adapter and flag match those used in resolve.
        GeofenceTypenameAdapter.obj(true).toJson(writer, customScalarAdapters, v.createGeofence)
    }
}
