/*
 * Reads and writes UpdatePushNotificationsData, whose only field, updatePushNotifications, is a
 * required boolean handled by BooleanAdapter. No object is opened here, so the caller supplies the
 * surrounding braces.
 */
package app.api.adapter

import app.graphql.UpdatePushNotificationsData
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.BooleanAdapter

object UpdatePushNotificationsAdapter: Adapter<UpdatePushNotificationsData> {
    private val RESPONSE_FIELDS = listOf("updatePushNotifications")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePushNotificationsData {
        var updatePushNotifications: Boolean? = null
        while (true) {
            // Each pass assigns the when result, but the else branch breaks out first. The last
            // value read for the key is therefore kept, and any other result ends the loop.
            updatePushNotifications = when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // This is null only when the key never appeared. missingField then throws and no data
        // object is built.
        return UpdatePushNotificationsData(if (null == updatePushNotifications) missingField(reader, "updatePushNotifications") else updatePushNotifications)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePushNotificationsData) {
        // The field name written here must match RESPONSE_FIELDS for fromJson to read it back.
        writer.name("updatePushNotifications")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.updatePushNotifications)
    }
}
