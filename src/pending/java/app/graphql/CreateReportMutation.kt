package app.graphql

import app.api.adapter.CreateReportAdapter
import adapters.TypeAdapter
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2
import app.input.ReportCreateInput

data class CreateReportMutation(
    val payload: ReportCreateInput
) :
    t_2 {
    companion object {
        /**
         * The document must carry the report and attachment fragments it spreads; __typename is
         * selected at each spread, on createReport and on attachments.
         */
        val DOCUMENT: String = kotlin.run {
            "mutation createReport(${'$'}payload: ReportCreateInput!) { createReport(payload: ${'$'}payload) { __typename ...report } }  fragment attachment on Attachment { name url mimeType sizeInMB }  fragment report on Report { id name affectedLocks attachments { __typename ...attachment } closed concern createdAt email phoneNumber preferredTimes topic }"
        }
    }

    override fun b(): v_2<Any> {
        return c_2.c(CreateReportAdapter, false)
    }

    override fun d(): String {
        return DOCUMENT
    }

    override fun c(): String {
        return "5642327d7d6729cf14a9a2721c2f5dd1e0495313e26b2f2a661bcb7da92e0242"
    }

    /**
     * Operation name; must match mutation createReport in DOCUMENT.
     */
    override fun a(): String {
        return "createReport"
    }

    override fun e(
        writer: f_2,
        customScalarAdapters: j_2
    ) {
        // payload is the only variable; its key must match the declared name.
        writer.k0("payload")
        c_2.c(TypeAdapter.REPORT_CREATE_INPUT, false)
            .b(writer, customScalarAdapters, payload)
    }
}
