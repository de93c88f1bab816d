/*
 * Reads and writes ReportItem, the object's __typename paired with report data handled by
 * app.device.ReportAdapter. The fully qualified name is needed because a bare ReportAdapter inside
 * this object would refer to the object itself. Decoding scans for __typename, rewinds, and then
 * passes the whole object to the device adapter. ReportsAdapter supplies the buffered object
 * through obj(true).
 */
package app.api.adapter

import app.graphql.ReportItem
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ReportAdapter : Adapter<ReportItem> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportItem {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // Reads from the object's first name again after rewind, so the device adapter sees every
        // field, including those that came before __typename.
        val report = app.device.ReportAdapter.fromJson(reader, customScalarAdapters)
        return ReportItem(
            __typename = __typename ?: missingField(reader, "__typename"),
            report = report
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportItem) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Written into the same object right after __typename, keeping the flat shape that
        // fromJson reads.
        app.device.ReportAdapter.toJson(writer, customScalarAdapters, value.report)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
