package app.api.adapter

import app.graphql.UpdatePushNotificationsData
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters.booleanAdapter
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField

/**
 * Wraps the required Boolean updatePushNotifications and writes it back under the same name.
 */
object UpdatePushNotificationsAdapter: Interceptor {
    private val RESPONSE_FIELDS = listOf("updatePushNotifications")

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var updatePushNotifications: Boolean? = null
        while (true) {
            // break inside the when leaves the loop before assigning, so the last value read
            // stays.
            updatePushNotifications = when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> booleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // This is null only when the key never appeared. throwMissingField then throws and no data
        // object is built.
        return UpdatePushNotificationsData(if (null == updatePushNotifications) throwMissingField(reader, "updatePushNotifications") else updatePushNotifications)
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as UpdatePushNotificationsData
        writer.name("updatePushNotifications")
        booleanAdapter.toJson(writer, customScalarAdapters, value.updatePushNotifications)
    }
}
