/*
 * Pairs a GraphQL __typename with the backend collection entry it wraps.
 */
package app.graphql

import app.device.CollectionEntryBackend

public data class UpdateCollectionEntry(
  public val __typename: String,
  public val collectionEntryBackend: CollectionEntryBackend
)
