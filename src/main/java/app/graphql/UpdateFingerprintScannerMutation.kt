/*
 * Builds the updateFingerprintScanner mutation, which sends an accessory ID and a
 * SecurityLevelInput payload and selects only deviceId from the result. The companion supplies the
 * name, identifier and document. serializeVariables writes accessoryId as a string, then the
 * payload through TypeAdapter.SECURITY_LEVEL_INPUT, and UpdateFingerprintScannerAdapter decodes
 * the reply into UpdateFingerprintScannerData.
 */
package app.graphql

import app.api.adapter.UpdateFingerprintScannerAdapter
import adapters.TypeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.input.SecurityLevelInput

data class UpdateFingerprintScannerMutation(
    val accessoryId: String,
    val payload: SecurityLevelInput,
) : Mutation<UpdateFingerprintScannerData> {

    companion object {

        val name: String = "updateFingerprintScanner"
        val id: String = "00af142b5e9befc589dbb47d509ca765236eb05d098ccb525b39bf0d7f5853cf"

        /**
         * $accessoryId is passed as the deviceId argument and $payload is declared as
         * FingerprintScannerUpdateInput, so serializeVariables must keep the keys accessoryId and
         * payload.
         */
        val document: String = "mutation ${name}(\$accessoryId: ID!, \$payload: FingerprintScannerUpdateInput!) { updateFingerprintScanner(deviceId: \$accessoryId, payload: \$payload) { deviceId } }"
    }

    override fun name(): String = Companion.name

    override fun id(): String = Companion.id

    override fun document(): String = Companion.document

    override fun adapter(): Adapter<UpdateFingerprintScannerData> = UpdateFingerprintScannerAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("accessoryId")
        StringAdapter.toJson(writer, customScalarAdapters, accessoryId)

        writer.name("payload")
        TypeAdapter.SECURITY_LEVEL_INPUT.obj().toJson(writer, customScalarAdapters, payload)
    }

    /**
     * The root field is a childless field named data of type Mutation.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()
}
