/*
 * Response data whose updateAppUser field has type PictureUrl, through the import alias.
 */
package app.graphql

import app.graphql.PictureUrl as UpdateAppUserInput

data class UpdateAppUserData(
    val updateAppUser: UpdateAppUserInput
) : com.apollographql.apollo.api.Mutation.Data {
    override fun toString(): String = "Data(updateAppUser=$updateAppUser)"
}
