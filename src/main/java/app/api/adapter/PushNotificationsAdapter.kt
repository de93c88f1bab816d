/*
 * Converts the device object, holding two arrays of notification objects, to DeviceData4 and back.
 * pushNotifications elements go through EventSummaryAdapter and availablePushNotifications
 * elements through EventAdapter. Each element adapter is wrapped first in obj(false) for the
 * braces and then in list() for the array. fromJson accepts the two keys in either order, then
 * requires both, and toJson writes them in list order.
 */
package app.api.adapter

import app.graphql.DeviceData4
import app.graphql.AvailablePushNotification
import app.graphql.PushNotification
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads two required lists. false.obj() opens and closes each element, and the element adapter
 * parses it.
 */
object PushNotificationsAdapter : Adapter<DeviceData4> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceData4 {
        var pushNotifications: List<PushNotification>? = null
        var availablePushNotifications: List<AvailablePushNotification>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() reads the JSON array and runs the wrapped element adapter once per
                // element. An empty array gives an empty list, which is non-null and passes the
                // check below.
                0 -> pushNotifications = EventSummaryAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                // Same pattern, but each element becomes an AvailablePushNotification through
                // EventAdapter.
                1 -> availablePushNotifications = EventAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both lists are required. pushNotifications is checked first, so when both are missing,
        // the error names that key.
        return DeviceData4(
            pushNotifications = pushNotifications ?: missingField(reader, "pushNotifications"),
            availablePushNotifications = availablePushNotifications ?: missingField(reader, "availablePushNotifications")
        )
    }

    /**
     * Writes pushNotifications and then availablePushNotifications, each as an array of objects,
     * using the same wrappers as fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceData4) {
        writer.name("pushNotifications")
        EventSummaryAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.pushNotifications)
        writer.name("availablePushNotifications")
        EventAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.availablePushNotifications)
    }

    /**
     * Index 0 and index 1 are the two when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("pushNotifications", "availablePushNotifications")
}
