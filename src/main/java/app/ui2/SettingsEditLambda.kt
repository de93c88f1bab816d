/*
 * One function object stands in for many single-argument transforms, chosen by scope. Most of them
 * return an edited copy of a state object, some extract a value or stringify the argument, and a
 * few return a fixed value and ignore the argument. Any scope not listed, including negative ones,
 * falls to the last branch, which sets tempUnit on an AppSettings copy.
 */
package app.ui2

import android.bluetooth.le.ScanFilter
import app.animation.AnimatedUnit
import app.lock.logs.LogsState
import app.login.PinState
import com.bravenex.ralsarix.core.dto.AppSettings
import com.bravenex.ralsarix.core.dto.accessory.Accessory
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.core.dto.lock.LockSessionData
import com.bravenex.xlock.dto.ConnectedState
import com.bravenex.xlock.dto.ConnectionState

// Several single-argument lambdas share this class; [scope] selects the body.
class SettingsEditLambda(val scope: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (scope) {
        0  -> AnimatedUnit.forward
        // Scopes 1 and 3 are identical, and so are 2, 4 and 5. Scope 6 clears only the error and
        // keeps isLoading as it was.
        1  -> (arg as PinState).copy(error = null, isLoading = true)
        2  -> (arg as PinState).copy(error = null, isLoading = false)
        3  -> (arg as PinState).copy(error = null, isLoading = true)
        4  -> (arg as PinState).copy(error = null, isLoading = false)
        5  -> (arg as PinState).copy(error = null, isLoading = false)
        6  -> (arg as PinState).copy(error = null)
        7  -> (arg as LogsState).copy(logs = emptyList(), isRefreshing = false)
        // A missing device name becomes an empty string, so these two scopes never return null.
        8  -> (arg as ScanFilter).deviceName ?: ""
        9  -> (arg as ScanFilter).deviceName ?: ""
        10 -> (arg as ConnectionState) is ConnectedState
        11 -> (arg as LockSessionData).lockStatus?.lockState
        // For null, arg.toString() returns the text "null" rather than throwing.
        12 -> arg.toString()
        13 -> arg.toString()
        14 -> arg.toString()
        15 -> arg.toString()
        16 -> arg.toString()
        // The nullable cast means a null accessory gives null rather than false.
        17 -> (arg as Accessory?)?.isConnected
        18 -> (arg as List<*>).size
        19 -> (arg as AppSettings).copy(lastLockId = null)
        20 -> (arg as AppSettings).copy(introShown = false)
        21 -> arg.toString()
        22 -> (arg as LockDto).name
        // This logs once per call with a one-time tag and returns Unit; the argument is ignored.
        23 -> {
            val logger = timber.log.Timber.Forest
            logger.tag("PhoneWearableUseCase")
            logger.d("Wearable data sync success!")
            Unit
        }
        24 -> (arg as AppSettings).copy(pendingInvitation = null)
        25 -> (arg as AppSettings).copy(hasShownInitialGeofenceDialog = true)
        26 -> (arg as AppSettings).copy(hasShownInitialGeofenceDialog = false)
        27 -> Unit
        28 -> AnimatedUnit.forward
        else -> (arg as AppSettings).copy(tempUnit = true)
    }
}
