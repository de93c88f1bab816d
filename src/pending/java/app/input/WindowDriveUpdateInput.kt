package app.input

import app.graphql.model.NullObject
import app.ui3.Optional

/**
 * Only volumeLevels defaults to NullObject. The other three must always be passed.
 */
data class WindowDriveUpdateInput
(
    val doorLatch: Optional<Boolean?>,
    val drivingSpeed: Optional<Int?>,
    val magnetInstalled: Optional<Boolean?>,
    val volumeLevels: Optional<Int?> = NullObject
)
