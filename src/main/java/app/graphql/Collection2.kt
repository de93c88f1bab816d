/*
 * Holds a collection result's GraphQL __typename alongside its collectionEntryBackend fragment
 * data, printed as Collection.
 */
package app.graphql

import app.device.CollectionEntryBackend

data class Collection2(
    val typename: String,
    val collectionEntryBackend: CollectionEntryBackend)
{
    override fun toString() = "Collection(__typename=$typename, collectionEntryBackend=$collectionEntryBackend)"
}
