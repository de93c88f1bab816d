/*
 * Defines the updateFCA4100 mutation, which sends a WindowDriveUpdateInput for one device to the
 * updateWindowDrive field and selects only deviceId. serializeVariables writes deviceId and then
 * payload, matching the two required variables in the document. UpdateWindowDriveAdapter decodes
 * the reply into UpdateWindowDriveData.
 */
package app.graphql

import app.api.adapter.UpdateWindowDriveAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import app.input.WindowDriveUpdateInput
import com.apollographql.apollo.api.json.JsonWriter
import adapters.InputAdapter

data class UpdateFca4100Mutation(
    val deviceId: String,
    val payload: WindowDriveUpdateInput,
) : Mutation<UpdateWindowDriveData> {
    override fun name() = "updateFCA4100"

    override fun adapter() = UpdateWindowDriveAdapter.obj(false)

    override fun id() = "efb68ba3322d159ca588607cd2307cc9ca32e7d42c2b31611968cff0ae1d3f84"

    /**
     * The operation is named updateFCA4100 but calls the updateWindowDrive field; name() returns
     * the operation name, not the field.
     */
    override fun document() = "mutation updateFCA4100(\$deviceId: ID!, \$payload: WindowDriveUpdateInput!) { updateWindowDrive(deviceId: \$deviceId, payload: \$payload) { deviceId } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("deviceId")
        // Written as a plain string to fill $deviceId: ID!.
        StringAdapter.toJson(writer, customScalarAdapters, this.deviceId)
        writer.name("payload")
        InputAdapter.DoorSensorAdapter.obj(false).toJson(writer, customScalarAdapters, this.payload)
    }

    /**
     * Replaces the generated data-class text with an explicit form; deviceId "d1" gives
     * UpdateFCA4100Mutation(deviceId=d1, payload=...).
     */
    override fun toString() = "UpdateFCA4100Mutation(deviceId=$deviceId, payload=$payload)"

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()

    companion object
}
