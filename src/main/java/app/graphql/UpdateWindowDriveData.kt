/*
 * Wraps the updateWindowDrive result as the response data of a mutation.
 */
package app.graphql


data class UpdateWindowDriveData(
    val updateWindowDrive: UpdateWindowDriveArgs
) : com.apollographql.apollo.api.Mutation.Data
