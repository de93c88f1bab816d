package app.input

import com.apollographql.apollo.api.Optional

/**
 * Only volumeLevels defaults to Optional.Absent. The other three must always be passed.
 */
data class WindowDriveUpdateInput
(
    val doorLatch: Optional<Int?>,
    val drivingSpeed: Optional<Int?>,
    val magnetInstalled: Optional<Boolean?>,
    val volumeLevels: Optional<Int?> = Optional.Absent
)
