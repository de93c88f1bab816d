/*
 * Mutation response data wrapping the updated Bordo6000's returned device ID.
 */
package app.graphql


data class UpdateBordo6000Data(val updateBordo6000: UpdateBordo6000Id) : com.apollographql.apollo.api.Mutation.Data {

    override fun toString(): String = "Data(updateBordo6000=$updateBordo6000)"
}
