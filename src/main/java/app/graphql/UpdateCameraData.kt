/*
 * Apollo mutation payload that wraps updateCamera and prints with a Data(...) label.
 */
package app.graphql


data class UpdateCameraData(
    val updateCamera: UpdateCameraRequest
) :
    com.apollographql.apollo.api.Mutation.Data {
    override fun toString(): String = "Data(updateCamera=$updateCamera)"
}
