/*
 * Builds the createCollection mutation, which sends one CollectionEntryInput as $payload and reads
 * back the created entry through the collectionEntryBackend fragment. The companion supplies the
 * name, identifier and document, and serializeVariables writes the payload object.
 * CreateCollectionEntryAdapter, wrapped by obj(), parses the response into
 * CreateCollectionEntryData, which this file refers to as CreateCollectionData.
 */
package app.graphql

import app.api.adapter.CreateCollectionEntryAdapter
import adapters.TypeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType
import app.graphql.CreateCollectionEntryData as CreateCollectionData
import app.input.CollectionEntryInput

data class CreateCollectionMutation(
    val payload: CollectionEntryInput,
) : Mutation<CreateCollectionData> {

    companion object {

        val name: String = "createCollection"
        val id: String = "b655705fe4dccff257cb85e5ee7ed4d6aad1abfd98baea5a9750c8ad9181ba3d"

        /**
         * The operation is named createCollection but calls the root field createCollectionEntry;
         * the response selects __typename plus id, data01 to data09 and image01.
         */
        val document: String = "mutation ${name}(\$payload: CollectionEntryInput!) { createCollectionEntry(payload: \$payload) { __typename ...collectionEntryBackend } }  fragment collectionEntryBackend on CollectionEntry { id data01 data02 data03 data04 data05 data06 data07 data08 data09 image01 }"
    }

    override fun name(): String = Companion.name

    override fun id(): String = Companion.id

    override fun document(): String = Companion.document

    override fun adapter(): Adapter<CreateCollectionData> = CreateCollectionEntryAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("payload")
        TypeAdapter.VARIANT_6.obj(false).toJson(writer, customScalarAdapters, payload)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
