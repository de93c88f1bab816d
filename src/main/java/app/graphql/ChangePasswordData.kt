/*
 * Wraps the changePassword result as mutation Data, printed as Data(...).
 */
package app.graphql

import com.apollographql.apollo.api.Mutation.Data

data class ChangePasswordData(
    val changePassword: ChangePassword) : Data
{
    override fun toString() = "Data(changePassword=$changePassword)"
}
