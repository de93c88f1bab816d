package app.graphql


/** GraphQL response model read and written by ReportsAdapter. */
data class ReportsData(
    val reports: List<ReportItem>,
) : com.apollographql.apollo.api.Query.Data
