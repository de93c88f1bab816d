/*
 * Defines the updateLanlaVelPinMapping mutation, which updates the mapping named by id with a
 * payload and selects only the id back. The id and payload variables are written in that order.
 * UpdateLanlaVelPinMappingAdapter parses the reply into UpdateLanlaVelPinMappingData.
 */
package app.graphql

import app.api.adapter.UpdateLanlaVelPinMappingAdapter
import app.input.UnlockInput
import adapters.InputAdapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

data class UpdateLanlaVelPinMappingMutation(
    val id: String,
    val payload: UnlockInput
) : Mutation<UpdateLanlaVelPinMappingData> {
    companion object Companion {
        val OPERATION_ID = "50b1da7b388e2cb4f7ad990eccc94b5776e42f30db5c2803a23b5064c1225c02"
        val OPERATION_NAME = "updateLanlaVelPinMapping"
        val QUERY_DOCUMENT =
            "mutation updateLanlaVelPinMapping(\$id: ID!, \$payload: UpdateLanlaVelPinMappingInput!) { updateLanlaVelPinMapping(id: \$id, payload: \$payload) { id } }"
    }
    
    override fun id(): String = OPERATION_ID
    
    override fun name(): String = OPERATION_NAME
    
    override fun adapter(): Adapter<UpdateLanlaVelPinMappingData> = UpdateLanlaVelPinMappingAdapter.obj(false)
    
    override fun document(): String = QUERY_DOCUMENT
    
    /**
     * id is written as a plain string for the ID! variable. payload, held as UnlockInput, is
     * written by InputAdapter.UnlockAdapter as the UpdateLanlaVelPinMappingInput! variable, so
     * that adapter's fields must fit this input type.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        val adapter = StringAdapter
        adapter.toJson(writer, customScalarAdapters, this.id)
        writer.name("payload")
        val adapter2 = InputAdapter.UnlockAdapter.obj(false)
        adapter2.toJson(writer, customScalarAdapters, this.payload)
    }

  /**
   * Builds a new root field on every call, naming the Mutation type with no selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
