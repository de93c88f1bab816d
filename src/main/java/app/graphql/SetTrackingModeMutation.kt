/*
 * Describes the setTrackingMode mutation. It sends a device ID and an integer tracking mode as
 * variables and reads the reply into SetTrackingModeData through SetTrackingModeAdapter. The
 * selected field has no sub-selection, so the result is a scalar.
 */
package app.graphql

import app.api.adapter.SetTrackingModeAdapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

data class SetTrackingModeMutation(
    val deviceId: String,
    val trackingMode: Int,
) : Mutation<SetTrackingModeData> {

    override fun name(): String = "setTrackingMode"

    override fun adapter(): Adapter<SetTrackingModeData> = SetTrackingModeAdapter.obj(false)

    // Hash identifying the operation document
    override fun id(): String = "ca74f6f313fd93dcb22a225b0fe595a7f442298faf76bfaa9bb2fda99c5575ff"

    override fun document(): String = DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("deviceId")
        StringAdapter.toJson(writer, customScalarAdapters, deviceId)

        writer.name("trackingMode")
        // IntAdapter writes a JSON number, matching the Int! type declared for $trackingMode; the
        // Kotlin value is sent as given.
        IntAdapter.toJson(writer, customScalarAdapters, trackingMode)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    companion object {
        val DOCUMENT: String
            get() = "mutation setTrackingMode(\$deviceId: ID!, \$trackingMode: Int!) { setTrackingMode(deviceId: \$deviceId, trackingMode: \$trackingMode) }"
    }
}
