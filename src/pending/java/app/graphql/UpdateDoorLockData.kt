package app.graphql

import app.graphql.model.w

data class UpdateDoorLockData(
    val updateDoorLock: UpdateDoorLock
) : w {
    /**
     * Printed as Data(...) rather than by class name, like the other response roots here.
     */
    override fun toString(): String = "Data(updateDoorLock=$updateDoorLock)"
}
