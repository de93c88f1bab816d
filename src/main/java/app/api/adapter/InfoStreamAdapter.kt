/*
 * Reads and writes InfoStreamData, a list of InfoStream objects under infoStream. Each element
 * goes through NotificationAdapter wrapped first in obj(true) and then in list(). The buffered
 * object wrapper gives NotificationAdapter an object it can rewind and read twice.
 */
package app.api.adapter

import app.graphql.InfoStreamData
import app.graphql.InfoStream
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object InfoStreamAdapter : Adapter<InfoStreamData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InfoStreamData {
        var infoStream: List<InfoStream>? = null
        // Unlike the labelled loops in the other adapters, this one exits by returning from inside
        // the when. The effect is the same.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> infoStream = NotificationAdapter.obj(true).list()
                    .fromJson(reader, customScalarAdapters)
                else -> return InfoStreamData(
                    infoStream = infoStream
                        ?: missingField(reader, "infoStream")
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InfoStreamData) {
        writer.name("infoStream")
        // Uses the same obj(true).list() chain as fromJson, so the writer opens and closes each
        // element object around NotificationAdapter's name and value pairs.
        NotificationAdapter.obj(true).list()
            .toJson(writer, customScalarAdapters, value.infoStream)
    }

    val RESPONSE_NAMES = listOf("infoStream")
}
