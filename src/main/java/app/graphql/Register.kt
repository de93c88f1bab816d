/*
 * Holds a register result: its GraphQL __typename and AccountFields fragment data.
 */
package app.graphql

import app.device.AccountFields

data class Register(
    val typename: String,
    val accountFields: AccountFields)
{
    override fun toString() = "Register(__typename=$typename, accountFields=$accountFields)"
}
