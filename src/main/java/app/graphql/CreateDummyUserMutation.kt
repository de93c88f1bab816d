/*
 * Defines the createDummyUser mutation, which posts a DummyUserCreateInput and gets back a single
 * scalar that CreateDummyUserAdapter decodes into CreateDummyUserData. Apollo reads the name,
 * identifier and document from the companion and writes the payload under the key "payload" via
 * serializeVariables. The response adapter is wrapped with obj() so that it reads inside a JSON
 * object.
 */
package app.graphql

import app.api.adapter.CreateDummyUserAdapter
import adapters.TypeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.input.DummyUserCreateInput

data class CreateDummyUserMutation(
    val payload: DummyUserCreateInput,
) : Mutation<CreateDummyUserData> {

    companion object {

        val name: String = "createDummyUser"
        val id: String = "0629eef26d90ac02a9f313acabff054925eea8e45aa2a93432ce8d3a6544c4f9"

        val document: String = "mutation ${name}(\$payload: DummyUserCreateInput!) { createDummyUser(payload: \$payload) }"
    }

    override fun name(): String = Companion.name

    override fun id(): String = Companion.id

    override fun document(): String = Companion.document

    override fun adapter(): Adapter<CreateDummyUserData> = CreateDummyUserAdapter.obj()

    /**
     * withDefaultValues is not read; the single required variable is always written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("payload")
        TypeAdapter.DUMMY_USER_CREATE_INPUT.obj().toJson(writer, customScalarAdapters, payload)
    }

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()
}
