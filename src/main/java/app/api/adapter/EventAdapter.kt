/*
 * Converts one available push notification object with id, name and event keys to
 * AvailablePushNotification and back. fromJson fills three nullable locals in any key order and
 * then requires all of them. toJson writes them without braces, because PushNotificationsAdapter
 * wraps each list element with obj(false).
 */
package app.api.adapter

import app.graphql.AvailablePushNotification
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object EventAdapter : Adapter<AvailablePushNotification> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailablePushNotification {
        var id: String? = null
        var name: String? = null
        var event: Int? = null
        while (true) {
            // Key order in the JSON does not matter. For {"event":3,"id":"a","name":"b"},
            // selectName returns 2, 0, 1 and then ends the loop, giving id "a", name "b" and event
            // 3.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> event = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The arguments are checked in order, so when several keys are missing, the error names
        // the first of id, name and event.
        return AvailablePushNotification(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            event = event ?: missingField(reader, "event")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailablePushNotification) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("event")
        // IntAdapter writes event as a JSON number, matching what fromJson reads back.
        IntAdapter.toJson(writer, customScalarAdapters, value.event)
    }

    /**
     * Positions 0, 1 and 2 are the branch indices in fromJson; reordering the list needs the
     * branches reordered too.
     */
    val RESPONSE_NAMES = listOf("id", "name", "event")
}
