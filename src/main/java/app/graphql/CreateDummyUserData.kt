package app.graphql

import com.apollographql.apollo.api.Mutation

/**
 * The mutation returns a scalar, read here as a non-null String.
 */
data class CreateDummyUserData(
    val createDummyUser: String,
) : Mutation.Data {
    // Reports the response type as "Data".
    override fun toString(): String = "Data(createDummyUser=$createDummyUser)"
}
