/*
 * Wraps one created collection entry: the GraphQL __typename beside the fields read into
 * CollectionEntryBackend, with both compared and hashed.
 */
package app.graphql

import app.device.CollectionEntryBackend

class CreateCollectionEntry(
    val __typename: String,
    val collectionEntryBackend: CollectionEntryBackend,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateCollectionEntry) return false
        if (this.__typename != other.__typename) return false
        if (this.collectionEntryBackend != other.collectionEntryBackend) return false
        return true
    }

    override fun hashCode(): Int {
        // Equivalent to the usual 31 * a + b fold over typename, then backend.
        return __typename.hashCode() * 31 + collectionEntryBackend.hashCode()
    }

    override fun toString(): String {
        return "CreateCollectionEntry(__typename=$__typename, collectionEntryBackend=$collectionEntryBackend)"
    }
}
