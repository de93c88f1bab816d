package app.graphql

import app.device.AccountFields

/**
 * Same shape as UserAccount: __typename plus the accountFields fragment data.
 */
data class User(
    val typename: String,
    val accountFields: AccountFields,
) {
    // Reports the "__typename" field under its GraphQL name.
    override fun toString(): String = "User(__typename=$typename, accountFields=$accountFields)"
}
