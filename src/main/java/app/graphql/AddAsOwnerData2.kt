/*
 * Holds the response of the add-as-owner mutation, which is the single addAsOwner object. Equality
 * and hashing both delegate to that object.
 */
package app.graphql

class AddAsOwnerData2(
    val addAsOwner: AddAsOwnerData,
) : com.apollographql.apollo.api.Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddAsOwnerData2) return false
        if (this.addAsOwner != other.addAsOwner) return false
        return true
    }

    override fun hashCode(): Int {
        return addAsOwner.hashCode()
    }

    override fun toString(): String {
        return "Data(addAsOwner=$addAsOwner)"
    }
}
