/*
 * Defines the availableSharings query, which takes no variables. Apollo sends the document text
 * with its name and id, then decodes the reply into AvailableSharingsData through
 * AvailableSharingsAdapter.
 */
package app.graphql

import app.api.adapter.AvailableSharingsAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

class AvailableSharingsQuery : Query<AvailableSharingsData> {
  /**
   * Each sharing is read through the availableSharingBackend fragment, so __typename is selected
   * next to it.
   */
  override fun document(): String =
    "query availableSharings { availableSharings { __typename ...availableSharingBackend } }  fragment availableSharingBackend on AvailableSharing { id createdAt device { name serial } }"

  override fun name(): String =
    "availableSharings"

  override fun id(): String =
    "feef8f9d7e7d47df53837efefd222d9bdf986de02427e92742de23de7467c11f"

  override fun adapter(): Adapter<AvailableSharingsData> =
    AvailableSharingsAdapter.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The query has no variables to write.
  }

  /**
   * The query has no properties, so all instances are interchangeable, and equality and hashing
   * depend only on the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == AvailableSharingsQuery::class

  override fun hashCode(): Int = AvailableSharingsQuery::class.hashCode()

  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  companion object
}
