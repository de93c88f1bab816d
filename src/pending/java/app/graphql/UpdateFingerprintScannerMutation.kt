package app.graphql

import app.api.adapter.UpdateFingerprintScannerAdapter
import adapters.TypeAdapter
import com.apollographql.apollo3.api.Adapter
import app.graphql.model.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.input.SecurityLevelInput

data class UpdateFingerprintScannerMutation(
    val accessoryId: String,
    val payload: SecurityLevelInput,
) : Mutation<UpdateFingerprintScannerData> {

    companion object {

        val name: String = "updateFingerprintScanner"
        val id: String = "00af142b5e9befc589dbb47d509ca765236eb05d098ccb525b39bf0d7f5853cf"

        /**
         * The Kotlin variable accessoryId feeds the server argument deviceId, and the response
         * returns that deviceId.
         */
        val document: String = "mutation ${name}(\$accessoryId: ID!, \$payload: FingerprintScannerUpdateInput!) { updateFingerprintScanner(deviceId: \$accessoryId, payload: \$payload) { deviceId } }"
    }

    override fun name(): String = Companion.name

    override fun id(): String = Companion.id

    override fun document(): String = Companion.document

    override fun adapter(): Adapter<UpdateFingerprintScannerData> = UpdateFingerprintScannerAdapter.instance.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The JSON name is "accessoryId" to match the declared variable, not "deviceId", the
        // argument it feeds.
        writer.name("accessoryId")
        StringAdapter.toJson(writer, customScalarAdapters, accessoryId)

        writer.name("payload")
        TypeAdapter.variant18.obj().toJson(writer, customScalarAdapters, payload)
    }
}
