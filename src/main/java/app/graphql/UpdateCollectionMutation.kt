/*
 * Describes the updateCollection GraphQL mutation, which sends an entry id plus a
 * CollectionEntryInput payload and selects the updated entry through the collectionEntryBackend
 * fragment. The id is written with StringAdapter and the payload with TypeAdapter.VARIANT_6.
 * UpdateCollectionEntryAdapter parses the reply into UpdateCollectionEntryData, and equality and
 * hashing cover both id and payload.
 */
package app.graphql

import adapters.TypeAdapter
import app.api.adapter.UpdateCollectionEntryAdapter
import app.input.CollectionEntryInput
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

class UpdateCollectionMutation(
  val id: String,
  val payload: CollectionEntryInput,
): Mutation<UpdateCollectionEntryData> {
  companion object {
    val OPERATION_NAME: String
      get() = "mutation updateCollection(${"$"}id: ID!, ${"$"}payload: CollectionEntryInput!) { updateCollectionEntry(id: ${"$"}id, payload: ${"$"}payload) { __typename ...collectionEntryBackend } }  fragment collectionEntryBackend on CollectionEntry { id data01 data02 data03 data04 data05 data06 data07 data08 data09 image01 }"
    const val OPERATION_ID: String = "995bebc57e426c7629ade5ab9d71550a0d80d3b89c7b153d7094d56b814dd8da"
    val OPERATION_TYPE: String
      get() = "mutation"

  }

  override fun id(): String =
      "995bebc57e426c7629ade5ab9d71550a0d80d3b89c7b153d7094d56b814dd8da"
  override fun name(): String = "updateCollection"
  override fun document(): String = OPERATION_NAME
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
    writer.name("payload")
    // The input object is written by TypeAdapter.VARIANT_6, wrapped as an object adapter without
    // buffering, under the key payload declared in the document.
    TypeAdapter.VARIANT_6.obj(false).toJson(writer, customScalarAdapters, payload)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is UpdateCollectionMutation) {
      return false
    }
    if (this.id != other.id) {
      return false
    }
    // Payload comparison uses CollectionEntryInput's own equals, so two mutations match only as
    // far as that type defines equality.
    if (this.payload != other.payload) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = id . hashCode ( )
    result = result * 31 + payload . hashCode ( )
    return result
  }

  override fun toString(): String = "UpdateCollectionMutation(" +
      "id=${id}, " +
      "payload=${payload}" +
      ")"

  override fun adapter(): Adapter<UpdateCollectionEntryData> =
      UpdateCollectionEntryAdapter.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
