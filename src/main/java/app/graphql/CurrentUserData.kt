/*
 * Wraps currentUser as the Query.Data root of a query response, with equality and hash delegated
 * to that one field.
 */
package app.graphql

import com.apollographql.apollo.api.Query.Data

class CurrentUserData(
    val currentUser: CurrentUser,
) : Data {
    override fun toString(): String = "Data(currentUser=$currentUser)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CurrentUserData

        return currentUser == other.currentUser
    }

    override fun hashCode(): Int {
        return currentUser.hashCode()
    }
}
