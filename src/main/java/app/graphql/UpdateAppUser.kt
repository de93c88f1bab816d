/*
 * Holds an updated account's __typename and its AccountFields fragment data.
 */
package app.graphql

import app.device.AccountFields

data class UpdateAppUser(
    val typename: String,
    val accountFields: AccountFields)
{
    override fun toString() = "UpdateAppUser(__typename=$typename, accountFields=$accountFields)"
}
