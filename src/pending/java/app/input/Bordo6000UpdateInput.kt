package app.input

import app.ui3.Optional

/**
 * No field has a default, so every construction must pass all four explicitly.
 */
data class Bordo6000UpdateInput
(
    val preAlarmDelay: Optional<Int?>,
    val preAlarmVolumeLevel: Optional<Int?>,
    val volumeLevel: Optional<Int?>,
    val alarmFunction: Optional<AlarmFunction?>
)
