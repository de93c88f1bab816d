package app.lock.smartx

import com.bravenex.ralsarix.core.dto.lock.SmartXDto

/** The Java SmartX settings screen names this state LockState2 (same package). */
typealias LockState2 = SmartXUiState

/**
 * State of the SmartX sound settings: the lock as stored, plus the volumes picked on the screen
 * that the open/close/keypad volume actions then write to the lock.
 */
data class SmartXUiState(
    @JvmField val lockDto: SmartXDto,
    val lockSounds: SoundsState = SoundsState(),
    val keypadSounds: KeypadSoundsState = KeypadSoundsState(),
    val preAlarmSounds: SoundsState = SoundsState(),
)

/** A sound whose volume is picked on the screen; null until the lock or the user gives one. */
data class SoundsState(val volume: LockVolume? = null)

/** Keypad sounds: enabled once the lock's settings were read (or could not be). */
data class KeypadSoundsState(
    val enable: Boolean = false,
    val volume: KeypadVolume? = null,
)

/** Volume level as the lock takes it (setLockSoundsVolume, setPreAlarmVolume). */
data class LockVolume(val value: Int)

/** Keypad volume: the door-lock and door-alarm beep levels sent together to the lock. */
data class KeypadVolume(val keypadSoundVolume: KeypadSoundVolume)

data class KeypadSoundVolume(val doorLock: Int, val doorAlarm: Int)
