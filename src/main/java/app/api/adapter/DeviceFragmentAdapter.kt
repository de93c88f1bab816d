/*
 * Builds a CreateReport from one JSON object in two passes: a scan that keeps only __typename,
 * then, after rewind, a full read of the same object by ReportAdapter. toJson mirrors this by
 * writing __typename and letting ReportAdapter add its fields to the same open object, not a
 * nested one.
 */
package app.api.adapter

import com.apollographql.apollo.api.StringAdapter
import app.device.ReportAdapter
import app.graphql.CreateReport
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DeviceFragmentAdapter : Adapter<CreateReport> {

    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateReport {
        var typename = null as String?
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Goes back to the start of the object, so ReportAdapter reads all of its keys.
        reader.rewind()
        // The reader must support rewind, as the buffered reader from obj(true) does; without the
        // rewind, ReportAdapter would find no keys left.
        val report = ReportAdapter.fromJson(reader, customScalarAdapters)
        // __typename is checked only after ReportAdapter returns, so a failure inside
        // ReportAdapter comes first.
        return CreateReport(
            __typename = typename ?: missingField(reader, "__typename"),
            report = report
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateReport) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ReportAdapter.toJson(writer, customScalarAdapters, value.report)
    }
}
