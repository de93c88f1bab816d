/*
 * Response root for the createCollectionEntry mutation. It carries the one CreateCollectionEntry
 * result, and equality, hashing and toString all pass straight through to it.
 */
package app.graphql

class CreateCollectionEntryData(
    val createCollectionEntry: CreateCollectionEntry,
) : com.apollographql.apollo.api.Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateCollectionEntryData) return false
        if (this.createCollectionEntry != other.createCollectionEntry) return false
        return true
    }

    override fun hashCode(): Int {
        return createCollectionEntry.hashCode()
    }

    override fun toString(): String {
        return "Data(createCollectionEntry=$createCollectionEntry)"
    }
}
