/*
 * Converts one push notification object with id, name and event keys to PushNotification and back.
 * It uses the same JSON shape as EventAdapter but builds a different type, and
 * PushNotificationsAdapter uses it for each element of pushNotifications. fromJson accepts keys in
 * any order and then requires all three.
 */
package app.api.adapter

import app.graphql.PushNotification
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object EventSummaryAdapter : Adapter<PushNotification> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PushNotification {
        var id: String? = null
        var name: String? = null
        var event: Int? = null
        while (true) {
            // Each index picks the adapter for its key: strings for 0 and 1, an integer for 2. For
            // {"name":"n","event":1,"id":"x"} the calls return 1, 2, 0 before the loop ends.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> event = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing key throws from missingField. When several are missing, id is reported before
        // name and name before event.
        return PushNotification(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            event = event ?: missingField(reader, "event")
        )
    }

    /**
     * Writes the three pairs in list order with no braces, which the obj(false) wrapper in
     * PushNotificationsAdapter supplies.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PushNotification) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("event")
        IntAdapter.toJson(writer, customScalarAdapters, value.event)
    }

    /**
     * Each index here must match its when branch in fromJson.
     */
    val RESPONSE_NAMES = listOf("id", "name", "event")
}
