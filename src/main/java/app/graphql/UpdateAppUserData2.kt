/*
 * Wraps the updateAppUser result as mutation Data, printed as Data(...).
 */
package app.graphql

import com.apollographql.apollo.api.Mutation.Data

data class UpdateAppUserData2(
    val updateAppUser: UpdateAppUser) : Data
{
    override fun toString() = "Data(updateAppUser=$updateAppUser)"
}
