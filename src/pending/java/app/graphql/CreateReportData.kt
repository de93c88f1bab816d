package app.graphql


data class CreateReportData(
    val createReport: CreateReport
) :
    com.apollographql.apollo.api.Mutation.Data {
    /**
     * Prints Data(...) in place of the default CreateReportData(...) prefix.
     */
    override fun toString(): String = "Data(createReport=$createReport)"
}
