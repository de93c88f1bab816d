/*
 * No field has a default, so callers pass all four, using Optional.Absent to omit a value.
 */
package app.input

import com.apollographql.apollo.api.Optional

data class Bordo6000UpdateInput
(
    val preAlarmDelay: Optional<Int?>,
    val preAlarmVolumeLevel: Optional<Int?>,
    val volumeLevel: Optional<Int?>,
    val alarmFunction: Optional<Boolean?>
)
