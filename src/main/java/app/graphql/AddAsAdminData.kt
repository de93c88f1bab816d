/*
 * Wraps the admin-grant result as the response data of a mutation.
 */
package app.graphql

import com.apollographql.apollo.api.Mutation.Data

data class AddAsAdminData(
    val addAsAdmin: AddAsAdmin
) : Data
