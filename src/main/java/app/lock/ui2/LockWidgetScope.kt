package app.lock.ui2

import androidx.compose.runtime.Composer
import com.bravenex.xlock.dto.LockState
import java.time.Instant

/**
 * LockWidget's restart lambda (LockStateScreenLambda), under the name and in the type LockWidget
 * hands it to its recompose scope by: it redraws LockWidget with the same arguments.
 */
@Suppress("UNCHECKED_CAST")
internal fun LockWidgetScope(
    lockName: String, isOnline: Boolean, isLocked: Boolean, isBusy: Boolean, batteryLevel: Int, lockState: LockState?,
    lastUpdated: Instant?, isSilent: Boolean, hasAlarm: Boolean, onUnlockClick: () -> Unit, onLockClick: () -> Unit,
    onOpenClick: () -> Unit, onRecalibrateClicked: () -> Unit, onSoftRecalibrateClicked: () -> Unit, changed: Int, changed1: Int,
): (Composer, Int) -> Unit = LockStateScreenLambda(
    lockName, isOnline, isLocked, isBusy, batteryLevel, lockState, lastUpdated, isSilent, hasAlarm, onUnlockClick,
    onLockClick, onOpenClick, onRecalibrateClicked, onSoftRecalibrateClicked, changed, changed1,
) as (Composer, Int) -> Unit
