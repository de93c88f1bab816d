/*
 * Builds state updaters that take an untyped screen state, cast it to one concrete state type and
 * return a copy carrying the given LockDto, or data derived from it. LockScreenLambda picks one of
 * these updaters by an integer kind, so callers can hand it around as a single function object.
 * Any state of the wrong type makes the cast throw.
 */
package app.lock.ui

import app.accessory.ui.AccessoryState
import app.geofence2.GeofenceViewState
import app.keyless.KeylessState
import app.recalibrate.SoundState
import schedule.ScheduleState
import app.ui.screens2.toLatLng
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import lockaccess.AccessUserState
import lockaccess.SharingState

fun map(dto:LockDto):(Any?)->Any?{return { any: Any? ->
    (any as LockState2).copy(lockDto = dto)
} } ;
fun accessoryState(dto: LockDto): (Any?) -> Any? {
    return {
        val state = it as AccessoryState
         state.copy(lockDto = dto)
    }
}

fun sound(dto: LockDto): (Any?) -> Any? {

    return { it as SoundState
        it.copy(lockDto = dto)
    }
}

fun geofence(dto: LockDto): (Any) -> Any {
    return { it as GeofenceViewState
        it.copy(lockDto = dto)
    }
}

fun keyless(dto: LockDto): (Any) -> Any {
    return { it as KeylessState
        it.copy(lockDto = dto)
    }
}
fun update(dto: LockDto): (Any) -> Any {
    return { it as AccessUserState
        it.copy(
            lockDto = dto
        )
    }
}
fun sharing(dto: LockDto): (Any) -> Any {
    return { it as SharingState
        it.copy(lockDto = dto)
    }
}
/**
 * Unlike the others, this updater keeps no dto; it copies only whether the lock is connected or
 * controlled by a bridge.
 */
fun schedule(dto: LockDto): (Any?) -> Any? {
    return { it as  ScheduleState
        it.copy(isConnected = dto.isConnectedOrBridgeControlled )
    }
}
/**
 * Mutates the given CameraPositionState in place, centring on the lock at zoom 17 with tilt and
 * bearing 0; the lambda's result is Unit, not the state.
 */
fun cameraPositionState(dto:LockDto):(Any?)->Any? {
    return { it as CameraPositionState
        it.position= CameraPosition(dto.latLng.toLatLng(), 17f, 0f, 0f)
    }
}

/**
 * The updaters above as one function object, as the Java-compiled callers build it with a kind:
 * 2 [accessoryState], 3 [sound], 4 [geofence], 5 [keyless], 6 [update] (an access user), 7 [sharing], 8 [schedule].
 */
class LockScreenLambda(private val dto: LockDto, private val kind: Int) : (Any?) -> Any? {
    /**
     * Each call builds a fresh updater and applies it at once: LockScreenLambda(dto,
     * 3)(soundState) returns soundState.copy(lockDto = dto). Kinds 4 to 7 take a non-null state,
     * so a null there fails at !! before any cast.
     */
    override fun invoke(state: Any?): Any? = when (kind) {
        2 -> accessoryState(dto)(state)
        3 -> sound(dto)(state)
        4 -> geofence(dto)(state!!)
        5 -> keyless(dto)(state!!)
        6 -> update(dto)(state!!)
        7 -> sharing(dto)(state!!)
        8 -> schedule(dto)(state)
        else -> throw IllegalArgumentException("No lock state updater of kind $kind")
    }
}
