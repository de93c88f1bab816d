/*
 * Describes the updateDoorLockCylinder mutation. A device ID and a DoorLockCylinderUpdateInput
 * become its variables. The reply selects the cylinder fragment's deviceId, ledBrightness and
 * activationDuration, and UpdateDoorLockCylinderAdapter reads it into UpdateDoorLockCylinderData.
 * The input object is serialized by an adapter imported under an alias from the TypeAdapter
 * companion.
 */
package app.graphql

import app.api.adapter.UpdateDoorLockCylinderAdapter
import app.input.DoorLockCylinderUpdateInput
import adapters.TypeAdapter.Companion.DOOR_LOCK_CYLINDER_UPDATE_INPUT as DoorLockCylinderUpdateInputAdapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

data class UpdateDoorLockCylinderMutation(
    val deviceId: String,
    val payload: DoorLockCylinderUpdateInput,
) : Mutation<UpdateDoorLockCylinderData> {

    override fun name(): String = "updateDoorLockCylinder"

    override fun adapter(): Adapter<UpdateDoorLockCylinderData> = UpdateDoorLockCylinderAdapter.obj(false)

    // Hash identifying the operation document
    override fun id(): String = "86c32c3cabfad3f3478449b94e314563c61a27432ea53e2643e56c974424f44d"

    override fun document(): String = DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("deviceId")
        StringAdapter.toJson(writer, customScalarAdapters, deviceId)

        writer.name("payload")
        // The input adapter is wrapped with obj(false), as the response adapters are, and its
        // output is written as the value of the payload key.
        DoorLockCylinderUpdateInputAdapter.obj(false).toJson(writer, customScalarAdapters, payload)
    }

    companion object {
        /**
         * The arguments appear as payload then deviceId, while the variables are declared the
         * other way round; GraphQL arguments are named, so their order does not matter. The
         * cylinder fragment text is identical to the one in the connectBridge document.
         */
        val DOCUMENT: String
            get() = "mutation updateDoorLockCylinder(\$deviceId: ID!, \$payload: DoorLockCylinderUpdateInput!) { updateDoorLockCylinder(payload: \$payload, deviceId: \$deviceId) { __typename ...cylinder } }  fragment cylinder on DoorLockCylinder { deviceId ledBrightness activationDuration }"
    }

  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
