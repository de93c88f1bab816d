/*
 * Apollo mutation payload that wraps createReport and prints with a Data(...) label.
 */
package app.graphql

import com.apollographql.apollo.api.Mutation.Data

data class CreateReportData(
    val createReport: CreateReport
) :
    Data {
    override fun toString(): String = "Data(createReport=$createReport)"
}
