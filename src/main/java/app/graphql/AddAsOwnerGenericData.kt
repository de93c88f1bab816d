/*
 * Mutation response data wrapping the single addAsOwnerGeneric result; toString labels it Data.
 */
package app.graphql

import com.apollographql.apollo.api.Mutation.Data

data class AddAsOwnerGenericData(val addAsOwnerGeneric: AddAsOwnerGeneric) : Data {
    override fun toString(): String = "Data(addAsOwnerGeneric=$addAsOwnerGeneric)"
}
