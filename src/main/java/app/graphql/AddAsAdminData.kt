package app.graphql

import com.apollographql.apollo.api.Mutation.Data as Listener

/**
 * Holds the addAsAdmin result, including its __typename.
 */
data class AddAsAdminData(
    val addAsAdmin: AddAsAdmin
) : Listener
