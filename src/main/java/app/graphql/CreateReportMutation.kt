/*
 * Defines the createReport GraphQL mutation, which sends a ReportCreateInput and reads back the
 * created report. Apollo posts DOCUMENT with the payload written by serializeVariables. It then
 * decodes the response through CreateReportAdapter into CreateReportData.
 */
package app.graphql

import app.api.adapter.CreateReportAdapter
import adapters.TypeAdapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.input.ReportCreateInput

data class CreateReportMutation(
    val payload: ReportCreateInput
) :
    Mutation<CreateReportData> {
    companion object {
        /**
         * The selection spreads the report fragment, which in turn spreads attachment for each
         * attachment. It asks for __typename at both levels, so both fragment definitions must
         * stay inside this one string.
         */
        val DOCUMENT: String = kotlin.run {
            "mutation createReport(${'$'}payload: ReportCreateInput!) { createReport(payload: ${'$'}payload) { __typename ...report } }  fragment attachment on Attachment { name url mimeType sizeInMB }  fragment report on Report { id name affectedLocks attachments { __typename ...attachment } closed concern createdAt email phoneNumber preferredTimes topic }"
        }
    }

    override fun adapter(): Adapter<CreateReportData> {
        return CreateReportAdapter.obj(false)
    }

    override fun document(): String {
        return DOCUMENT
    }

    override fun id(): String {
        return "5642327d7d6729cf14a9a2721c2f5dd1e0495313e26b2f2a661bcb7da92e0242"
    }

    override fun name(): String {
        return "createReport"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        // The REPORT_CREATE_INPUT adapter writes the whole input object under the payload key,
        // which matches the non-null ReportCreateInput variable.
        writer.name("payload")
        TypeAdapter.REPORT_CREATE_INPUT.obj(false)
            .toJson(writer, customScalarAdapters, payload)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
