package app.graphql

import com.apollographql.apollo.api.Mutation.Data as w

/**
 * toString prints Data(...) instead of the class name.
 */
data class AddAsOwnerGenericData(val addAsOwnerGeneric: AddAsOwnerGeneric) : w {
    override fun toString(): String = "Data(addAsOwnerGeneric=$addAsOwnerGeneric)"
}
