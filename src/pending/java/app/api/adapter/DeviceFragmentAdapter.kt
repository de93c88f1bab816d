package app.api.adapter

import app.device.ReportAdapter
import app.graphql.CreateReport
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField
import app.util.json.JsonReader
import app.util.json.JsonWriter

object DeviceFragmentAdapter : Interceptor {

    private val RESPONSE_NAMES = listOf("__typename")

    /**
     * Builds CreateReport from __typename plus report fields parsed by ReportAdapter from the same
     * reader.
     */
    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateReport {
        var typename = null as String?
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Skips one value after the __typename loop, so ReportAdapter starts at the next one.
        reader.skipValue()
        val report = ReportAdapter.fromJson(reader, customScalarAdapters)
        return CreateReport(
            typename = typename ?: throwMissingField(reader, "__typename"),
            report = report
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateReport) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The report fields get no key of their own. They are written straight after __typename.
        ReportAdapter.toJson(writer, customScalarAdapters, value.report)
    }
}
