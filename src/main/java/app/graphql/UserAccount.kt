package app.graphql

import app.device.AccountFields

/**
 * Pairs the GraphQL __typename with the shared accountFields fragment data.
 */
data class UserAccount(
    val typename: String,
    val accountFields: AccountFields,
) {
    // Reports the GraphQL type name "User" and the "__typename" field.
    override fun toString(): String = "User(__typename=$typename, accountFields=$accountFields)"
}
