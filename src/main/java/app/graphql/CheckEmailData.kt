/*
 * Apollo query payload that wraps the checkEmail result and prints with a Data(...) label.
 */
package app.graphql

import com.apollographql.apollo.api.Query.Data

data class CheckEmailData(
    val checkEmail: CheckEmailResult
) :
    Data {
    override fun toString(): String = "Data(checkEmail=$checkEmail)"
}
