/*
 * Describes the updateDoorLock GraphQL mutation: a device id and a DoorLockUpdateInput go out, and
 * the updated lock settings come back through the doorLock fragment. UpdateDoorLockAdapter decodes
 * them into UpdateDoorLockData.
 */
package app.graphql

import app.api.adapter.UpdateDoorLockAdapter
import com.apollographql.apollo.api.*
import app.input.DoorLockUpdateInput
import adapters.TypeAdapter
import com.apollographql.apollo.api.json.JsonWriter

data class UpdateDoorLockMutation(
    val deviceId: String,
    val payload: DoorLockUpdateInput
) : Mutation<UpdateDoorLockData> {
    override fun name(): String = "updateDoorLock"

    override fun id(): String =
        "ad848b3be81f6d77a8802453b96cf12d575d2df3ba4a3c0768d1c7bffef1e0f4"

    /**
     * The argument order in the call differs from the variable order; GraphQL matches both by
     * name, so either order works.
     */
    override fun document(): String =
        "mutation updateDoorLock(\$deviceId: ID!, \$payload: DoorLockUpdateInput!) { updateDoorLock(payload: \$payload, deviceId: \$deviceId) { __typename ...doorLock } }  fragment doorLock on DoorLock { deviceId acousticSignal doorLatch doorLatchHoldingTime doorLatchTorque drivingSpeed isActiveAutoLock keyPanelConfiguration timeFrom timeTo utcOffset lockAndGoDelay ledBrightness keyTones }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("deviceId")
        StringAdapter.toJson(writer, customScalarAdapters, this.deviceId)
        writer.name("payload")
        // The payload is written as a nested JSON object through the door lock update adapter.
        TypeAdapter.doorLockUpdateAdapter.obj(false).toJson(writer, customScalarAdapters, this.payload)
    }

    companion object {}
    override fun adapter(): Adapter<UpdateDoorLockData> = UpdateDoorLockAdapter.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
