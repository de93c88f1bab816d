package app.api.adapter

import app.graphql.CreateGeofence
import app.graphql.CreateGeofenceData
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.LockSettingsUi
import app.ui3.throwMissingField
import json.JsonReader
import json.JsonWriter

/**
 * Adapter for the `CreateGeofence` mutation response.
 *
 * Maps the response to [CreateGeofenceData] and reads the nested geofence
 * through [GeofenceTypenameAdapter].
 */
object CreateGeofenceAdapter : Interceptor {
    private val RESPONSE_NAMES = LockSettingsUi.singletonListOf("createGeofence")

    /**
     * Reads `createGeofence` through GeofenceTypenameAdapter, so the nested object must carry
     * `__typename`.
     */
    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var createGeofence: CreateGeofence? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> createGeofence = Adapters.obj(GeofenceTypenameAdapter, true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing key throws through throwMissingField rather than building data without a
        // geofence.
        return CreateGeofenceData(
            createGeofence ?: throwMissingField(reader, "createGeofence"),
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val v = value as CreateGeofenceData
        writer.name("createGeofence")
        // The adapter and flag match those used in resolve.
        Adapters.obj(GeofenceTypenameAdapter, true).toJson(writer, customScalarAdapters, v.createGeofence)
    }
}
