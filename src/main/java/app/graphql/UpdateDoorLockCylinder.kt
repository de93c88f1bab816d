/*
 * Holds the updateDoorLockCylinder result: its __typename and the cylinder data read for it,
 * compared by value on both.
 */
package app.graphql

import app.device.Cylinder

class UpdateDoorLockCylinder(
    val __typename: String,
    val cylinder: Cylinder,
) {
    override fun toString(): String =
        "UpdateDoorLockCylinder(__typename=$__typename, cylinder=$cylinder)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateDoorLockCylinder

        return __typename == other.__typename &&
            cylinder == other.cylinder
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // Two results that differ only in __typename are unequal, and they usually hash apart
        // because the first term is multiplied by 31.
        result = 31 * result + cylinder.hashCode()
        return result
    }
}
