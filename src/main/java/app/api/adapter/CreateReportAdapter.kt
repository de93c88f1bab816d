/*
 * Reads and writes the top-level data of the create report operation. Its single key,
 * createReport, holds an object that DeviceFragmentAdapter parses under the alias
 * DeviceGroupAdapter.
 */
package app.api.adapter

import app.graphql.CreateReport
import app.graphql.CreateReportData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.api.adapter.DeviceFragmentAdapter as DeviceGroupAdapter

object CreateReportAdapter : Adapter<CreateReportData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateReportData {
        var createReport: CreateReport? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object before the inner adapter sees it, so that
                // adapter can go back over the same fields. The obj(false) calls elsewhere stream
                // instead.
                0 -> createReport = DeviceGroupAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If createReport never appears, missingField throws.
        return CreateReportData(
            createReport = createReport ?: missingField(reader, "createReport")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateReportData) {
        writer.name("createReport")
        // The same buffered wrapper writes the braces around the fragment's fields.
        DeviceGroupAdapter.obj(true).toJson(writer, customScalarAdapters, value.createReport)
    }

    val RESPONSE_NAMES = listOf("createReport")
}
