package app.device

/**
 * fingerprints holds the lock's fingerprint fragments.
 */
data class OnBordo6000(
    val deviceId: String,
    val fingerprints: List<Fingerprint2>,
    val preAlarmDelay: Int?,
    val preAlarmVolumeLevel: Int?,
    val volumeLevel: Int?,
    val alarmFunction: Boolean?
)
