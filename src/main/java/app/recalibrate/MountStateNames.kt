package app.recalibrate

import app.accessory.sync2.LockSession
import app.sound.SoundVolumeStore

/**
 * The lock's name as the last mount step formats it into its instruction (MountStateContent):
 * the name of the lock being mounted.
 */
internal val MountViewState.deviceName: String get() = abusDevice.name

/**
 * The lock's sound component as the tone screen asks for it (ToneViewModel.loadSoundComponent):
 * LockSession.getSensorState(), which Kotlin sees as the property [LockSession.sensorState]; null
 * when the lock has no sound component.
 */
internal fun LockSession.getSensorState(): SoundVolumeStore? = sensorState

/**
 * Whether the mounted lock can take commands, as MountViewModel logs it: connected, as
 * AccessoryStateHelper.isReady decides it for a lock session.
 */
internal val com.bravenex.ralsarix.core.dto.lock.Fca4100Dto.isReady: Boolean get() = isConnected

/**
 * The colour of a mount step's instruction text (MountStateContent's body text), as the packed
 * colour value the text call form takes: the scheme's colour for text on the surface, which
 * material3 text takes by default.
 */
internal val androidx.compose.material3.ColorScheme.bodyTextColor: Long
    get() = onSurface.value.toLong()
