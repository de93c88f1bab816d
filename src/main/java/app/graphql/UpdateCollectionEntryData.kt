/*
 * Holds the updateCollectionEntry result as Apollo mutation data; toString prints it under the
 * name Data.
 */
package app.graphql

import com.apollographql.apollo.api.Mutation

public data class UpdateCollectionEntryData(
  public val updateCollectionEntry: UpdateCollectionEntry
) : Mutation.Data {
  public override fun toString(): String = "Data(updateCollectionEntry=$updateCollectionEntry)"
}
