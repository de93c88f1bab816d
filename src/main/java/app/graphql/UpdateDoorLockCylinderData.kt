/*
 * Wraps updateDoorLockCylinder as the Mutation.Data root of the mutation response. Equality, hash
 * and the Data(...) text of toString() all come from that single field, so two responses with
 * equal cylinder results compare equal.
 */
package app.graphql

import com.apollographql.apollo.api.Mutation.Data

class UpdateDoorLockCylinderData(
    val updateDoorLockCylinder: UpdateDoorLockCylinder,
) : Data {
    override fun toString(): String =
        "Data(updateDoorLockCylinder=$updateDoorLockCylinder)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateDoorLockCylinderData

        return updateDoorLockCylinder == other.updateDoorLockCylinder
    }

    override fun hashCode(): Int {
        return updateDoorLockCylinder.hashCode()
    }
}
