package app.graphql

import app.graphql.model.w

/**
 * toString prints Data(...) instead of the class name.
 */
data class AddAsOwnerGenericData(val addAsOwnerGeneric: AddAsOwnerGeneric) : w {
    override fun toString(): String = "Data(addAsOwnerGeneric=$addAsOwnerGeneric)"
}
