/*
 * Describes the deleteButtonConfig GraphQL mutation. It holds one button config ID, gives the
 * mutation text and a fixed identifier, writes the ID as its only variable and hands reply parsing
 * to DeleteButtonConfigAdapter. The mutation selects no subfields under deleteButtonConfig, so the
 * reply carries a bare scalar or enum value under that key.
 */
package app.graphql

import app.api.adapter.DeleteButtonConfigAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

class DeleteButtonConfigMutation(
  val buttonConfigId: String,
): Mutation<DeleteButtonConfigData> {
  companion object {
    val OPERATION_NAME: String
      get() = "mutation deleteButtonConfig(${"$"}buttonConfigId: ID!) { deleteButtonConfig(id: ${"$"}buttonConfigId) }"
    const val OPERATION_ID: String = "9587b3db60a1a8b2e0807251cd5f80086fdb7fc580e6bdaecd19d155cc9591a1"
    val OPERATION_TYPE: String
      get() = "mutation"

  }

  override fun id(): String =
      "9587b3db60a1a8b2e0807251cd5f80086fdb7fc580e6bdaecd19d155cc9591a1"
  override fun name(): String = "deleteButtonConfig"
  override fun document(): String = OPERATION_NAME
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("buttonConfigId")
    StringAdapter.toJson(writer, customScalarAdapters, buttonConfigId)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is DeleteButtonConfigMutation) {
      return false
    }
    if (this.buttonConfigId != other.buttonConfigId) {
      return false
    }
    return true
  }

  /**
   * The hash uses only buttonConfigId, which matches equals. Two mutations for the same config
   * therefore hash alike and can replace each other in hashed collections.
   */
  override fun hashCode(): Int = buttonConfigId . hashCode ( )

  override fun toString(): String = "DeleteButtonConfigMutation(" +
      "buttonConfigId=${buttonConfigId}" +
      ")"

  override fun adapter(): com.apollographql.apollo.api.Adapter<DeleteButtonConfigData> = DeleteButtonConfigAdapter.obj(false)

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()
}
