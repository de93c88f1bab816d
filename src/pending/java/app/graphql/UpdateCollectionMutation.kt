package app.graphql

import adapters.TypeAdapter
import app.api.adapter.UpdateCollectionEntryAdapter
import app.input.CollectionEntryInput
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2

class UpdateCollectionMutation(
  val id: String,
  val payload: CollectionEntryInput,
): t_2 {
  companion object {
    /**
     * The document carries the collectionEntryBackend fragment it spreads; the result selects id,
     * data01 to data09 and image01.
     */
    val OPERATION_NAME: String
      get() = "mutation updateCollection(${"$"}id: ID!, ${"$"}payload: CollectionEntryInput!) { updateCollectionEntry(id: ${"$"}id, payload: ${"$"}payload) { __typename ...collectionEntryBackend } }  fragment collectionEntryBackend on CollectionEntry { id data01 data02 data03 data04 data05 data06 data07 data08 data09 image01 }"
    const val OPERATION_ID: String = "995bebc57e426c7629ade5ab9d71550a0d80d3b89c7b153d7094d56b814dd8da"
    val OPERATION_TYPE: String
      get() = "mutation"

  }

  override fun c(): String =
      "995bebc57e426c7629ade5ab9d71550a0d80d3b89c7b153d7094d56b814dd8da"
  override fun a(): String = "updateCollection"
  override fun d(): String = OPERATION_NAME
  override fun e(writer: f_2,
      customScalarAdapters: j_2) {
    // Keys id and payload match the variables declared in OPERATION_NAME; payload is declared
    // non-null CollectionEntryInput!.
    writer.k0("id")
    c_2.a.b(writer, customScalarAdapters, id)
    writer.k0("payload")
    c_2.c(TypeAdapter.VARIANT_6, false).b(writer, customScalarAdapters, payload)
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
    if (this.payload != other.payload) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = id . hashCode ( )
    // If id hashes to 1 and payload to 2, the result is 1*31+2 = 33; overflow wraps silently.
    result = result * 31 + payload . hashCode ( )
    return result
  }

  override fun toString(): String = "UpdateCollectionMutation(" +
      "id=${id}, " +
      "payload=${payload}" +
      ")"

  override fun b(): v_2<*> =
      c_2.c(UpdateCollectionEntryAdapter, false)
}
