/*
 * Describes the updateFingerprint mutation, which sends a fingerprint ID and an
 * UpdateFingerprintInput and reads back only the updated fingerprint's id. The companion gives the
 * operation name, identifier and document, and serializeVariables writes both variables.
 * UpdateFingerprintAdapter, wrapped by obj(), decodes the reply into UpdateFingerprintData.
 */
package app.graphql

import app.api.adapter.UpdateFingerprintAdapter
import adapters.InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.input.UpdateFingerprintInput

data class UpdateFingerprintMutation(
    val fingerprintId: String,
    val payload: UpdateFingerprintInput,
) : Mutation<UpdateFingerprintData> {

    companion object {

        val name: String = "updateFingerprint"
        val id: String = "ac30c0b6b65abd644e40820c27a9f84b5703d8e95081903b53db26018bc619a8"

        /**
         * $fingerprintId feeds the field argument named id, so the variable key and the argument
         * name differ.
         */
        val document: String = "mutation ${name}(\$fingerprintId: ID!, \$payload: UpdateFingerprintInput!) { updateFingerprint(id: \$fingerprintId, payload: \$payload) { id } }"
    }

    override fun name(): String = Companion.name

    override fun id(): String = Companion.id

    override fun document(): String = Companion.document

    override fun adapter(): Adapter<UpdateFingerprintData> = UpdateFingerprintAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("fingerprintId")
        StringAdapter.toJson(writer, customScalarAdapters, fingerprintId)

        writer.name("payload")
        // The payload is written after fingerprintId, as a JSON object through
        // InputAdapter.FingerprintLockAdapter.
        InputAdapter.FingerprintLockAdapter.obj().toJson(writer, customScalarAdapters, payload)
    }

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()
}
