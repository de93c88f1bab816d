/*
 * The name and action fields have no default and must be passed, and name cannot carry an explicit
 * null; the three id fields default to Optional.Absent.
 */
package app.input

import com.apollographql.apollo.api.Optional

data class UpdateFingerprintInput
(
    val name: Optional<String>,
    val deviceFingerprintId: Optional<Int?> = Optional.Absent,
    val deviceLockId: Optional<String?> = Optional.Absent,
    val deviceUserId: Optional<String?> = Optional.Absent,
    val action: Optional<Int?>
)
