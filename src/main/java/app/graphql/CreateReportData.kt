package app.graphql

import com.apollographql.apollo.api.Mutation.Data as w

data class CreateReportData(
    val createReport: CreateReport
) :
    w {
    /**
     * Prints Data(...) in place of the default CreateReportData(...) prefix.
     */
    override fun toString(): String = "Data(createReport=$createReport)"
}
