package app.graphql

import app.api.adapter.UpdateDoorLockCylinderAdapter
import app.input.DoorLockCylinderUpdateInput
import app.input.adapter.DoorLockCylinderUpdateInputAdapter
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import app.graphql.model.w
import h7.f_2

/**
 * Sends deviceId and payload as the $deviceId and $payload variables declared in DOCUMENT.
 */
data class UpdateDoorLockCylinderMutation(
    val deviceId: String,
    val payload: DoorLockCylinderUpdateInput,
) : t_2 {

    /**
     * Same string as the operation name declared in DOCUMENT.
     */
    override fun a(): String = "updateDoorLockCylinder"

    override fun b(): v_2<w> = c_2.c(UpdateDoorLockCylinderAdapter, false)

    // Hash identifying the operation document
    override fun c(): String = "86c32c3cabfad3f3478449b94e314563c61a27432ea53e2643e56c974424f44d"

    override fun d(): String = DOCUMENT

    /**
     * Each key is the name of a variable in DOCUMENT. Both are non-null there, so neither may be
     * skipped.
     */
    override fun e(writer: f_2, customScalarAdapters: j_2) {
        writer.k0("deviceId")
        c_2.a.b(writer, customScalarAdapters, deviceId)

        writer.k0("payload")
        c_2.c(DoorLockCylinderUpdateInputAdapter, false).b(writer, customScalarAdapters, payload)
    }

    companion object {
        val DOCUMENT: String
            get() = "mutation updateDoorLockCylinder(\$deviceId: ID!, \$payload: DoorLockCylinderUpdateInput!) { updateDoorLockCylinder(payload: \$payload, deviceId: \$deviceId) { __typename ...cylinder } }  fragment cylinder on DoorLockCylinder { deviceId ledBrightness activationDuration }"
    }
}
