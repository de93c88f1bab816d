package app.lock.smartx

import app.accessory.sync2.SmartXDeviceComponents
import app.ralsarix.sync2.SmartXSettingsRepository

/** A sound's volume level as the lock reports it in its sound volume list. */
@JvmInline
value class VolumeLevel(val intValue: Int)

/**
 * The SmartX lock's sound settings as its settings screen starts from (SmartXViewModel): the lock
 * sounds' and the pre-alarm's volume read from the lock's sound volume list (sound 3 is the
 * pre-alarm, sound 1 the monitoring's low sound, the first other one the lock sounds). The lock
 * reports no keypad volume in that list, so [keyboardVolume] is null.
 */
internal class SmartXSoundSettings(
    val lockSoundsVolume: VolumeLevel,
    val keyboardVolume: KeypadSoundVolume?,
    val preAlarmVolume: VolumeLevel,
)

/**
 * The sound settings of a SmartX lock with a sound configuration, read from the lock; null for a
 * lock without one, or when the lock's volumes can't be read.
 */
internal suspend fun SmartXDeviceComponents.smartXSettings(): SmartXSoundSettings? {
    if (soundConfiguration !is SmartXSettingsRepository) return null
    val volumes = soundVolumeStore.loadSoundVolumes().getOrNull() ?: return null
    val preAlarm = volumes.firstOrNull { it.id == 3.toByte() }?.value?.toInt() ?: 0
    val lockSounds = volumes.firstOrNull { it.id != 3.toByte() && it.id != 1.toByte() }?.value?.toInt() ?: 0
    return SmartXSoundSettings(VolumeLevel(lockSounds), null, VolumeLevel(preAlarm))
}

/** The settings repository of a SmartX lock with a sound configuration (the volume writes). */
internal val SmartXDeviceComponents.smartXSettingsRepository: SmartXSettingsRepository?
    get() = soundConfiguration as? SmartXSettingsRepository

internal fun Int.toLockVolume(): LockVolume = LockVolume(this)

internal fun KeypadSoundVolume?.toKeypadVolume(): KeypadVolume? = this?.let { KeypadVolume(it) }

/**
 * The keypad's door-lock and door-alarm beep levels: the lock's protocol here has no command for
 * them, so the write fails (the screen shows the error).
 */
internal fun SmartXSettingsRepository.setKeyboardVolume(doorLock: Int, doorAlarm: Int): Result<Unit> =
    Result.failure(UnsupportedOperationException("The keypad volume ($doorLock, $doorAlarm) can't be written to this lock"))
