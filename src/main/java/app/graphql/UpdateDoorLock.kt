/*
 * Pairs the __typename of an updateDoorLock result with its DoorLock fragment data.
 */
package app.graphql

import app.device.DoorLock

data class UpdateDoorLock(
    val __typename: String, val doorLock: DoorLock
)
