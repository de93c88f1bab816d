/*
 * Holds the currentUser result: its __typename and the accountFields read for it, compared by
 * value on both.
 */
package app.graphql

import app.device.AccountFields

class CurrentUser(
    val __typename: String,
    val accountFields: AccountFields,
) {
    override fun toString(): String =
        "CurrentUser(__typename=$__typename, accountFields=$accountFields)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CurrentUser

        return __typename == other.__typename &&
            accountFields == other.accountFields
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // Term order matters: swapping h and a in 31 * h + a can give a different hash for the
        // same two values.
        result = 31 * result + accountFields.hashCode()
        return result
    }
}
