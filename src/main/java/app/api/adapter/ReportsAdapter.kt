/*
 * Reads and writes ReportsData, a list of ReportItem values under reports. Each element is decoded
 * and encoded by ReportAdapter wrapped in obj(true) and list(). The buffering from obj(true) lets
 * ReportAdapter rewind inside each element.
 */
package app.api.adapter

import app.graphql.ReportsData
import app.graphql.ReportItem
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ReportsAdapter : Adapter<ReportsData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportsData {
        var reports: List<ReportItem>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() walks the JSON array, and obj(true) buffers each element object before
                // ReportAdapter reads it twice.
                0 -> reports = ReportAdapter.obj(true).list()
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing reports field fails through missingField, while an empty array gives an empty
        // list.
        return ReportsData(reports = reports ?: missingField(reader, "reports"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportsData) {
        writer.name("reports")
        // The same wrapper chain as the read side, so each element is written as its own object.
        ReportAdapter.obj(true).list()
            .toJson(writer, customScalarAdapters, value.reports)
    }

    val RESPONSE_NAMES = listOf("reports")
}
