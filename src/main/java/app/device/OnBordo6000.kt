package app.device

/**
 * fingerprints is untyped, so its elements may be null or any value.
 */
data class OnBordo6000(
    val deviceId: String,
    val fingerprints: ArrayList<Any?>,
    val preAlarmDelay: Int?,
    val preAlarmVolumeLevel: Int?,
    val volumeLevel: Int?,
    val alarmFunction: Boolean?
)
