package app.graphql

import app.graphql.model.Listener

/**
 * Holds the addAsAdmin result, including its __typename.
 */
data class AddAsAdminData(
    val addAsAdmin: AddAsAdmin
) : Listener
