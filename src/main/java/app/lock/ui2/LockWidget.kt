/*
 * Composes the lock control widget. It works out which actions are allowed from the lock state and
 * status flags, and passes them to LockStateContent2 inside AnimatedContent, targeted on whether
 * the lock is online or locked. The first block records per-parameter change bits in two masks:
 * dirty for the first ten values and dirty1 for the remaining four callbacks. The body is skipped
 * when none of them changed. endRestartGroup hands LockWidgetScope every argument plus the raw
 * masks, so this group can be recomposed on its own.
 */
package app.lock.ui2

import app.ui4.AnimatedContentCalls.AnimatedContent
import androidx.compose.runtime.Composer
import app.ui3.ComposableLambdas
import com.bravenex.xlock.dto.LockState
import java.time.Instant

fun LockWidget(
    lockName: String,
    isOnline: Boolean,
    isLocked: Boolean,
    isBusy: Boolean,
    batteryLevel: Int,
    lockState: LockState?,
    lastUpdated: Instant?,
    isSilent: Boolean,
    hasAlarm: Boolean,
    onUnlockClick: () -> Unit,
    onLockClick: () -> Unit,
    onOpenClick: () -> Unit,
    onRecalibrateClicked: () -> Unit,
    onSoftRecalibrateClicked: () -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    composer.startRestartGroup(1585275405)
    // Each parameter owns three bits: 4 marks changed and 2 unchanged, and a slot the caller
    // already filled is kept as is. Values are compared with changed and callbacks with
    // changedInstance.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(lockName)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer.changed(isOnline)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        dirty = dirty or (if (composer.changed(isLocked)) 256 else 128)
    }
    if ((changed and 3072) == 0) {
        dirty = dirty or (if (composer.changed(isBusy)) 2048 else 1024)
    }
    if ((changed and 24576) == 0) {
        dirty = dirty or (if (composer.changed(batteryLevel)) 16384 else 8192)
    }
    if ((changed and 196608) == 0) {
        dirty = dirty or (if (composer.changed(lockState)) 131072 else 65536)
    }
    if ((changed and 1572864) == 0) {
        dirty = dirty or (if (composer.changed(lastUpdated)) 1048576 else 524288)
    }
    if ((changed and 12582912) == 0) {
        dirty = dirty or (if (composer.changed(isSilent)) 8388608 else 4194304)
    }
    if ((changed and 100663296) == 0) {
        dirty = dirty or (if (composer.changed(hasAlarm)) 67108864 else 33554432)
    }
    if ((changed and 805306368) == 0) {
        dirty = dirty or (if (composer.changedInstance(onUnlockClick)) 536870912 else 268435456)
    }
    var dirty1 = if ((changed1 and 6) == 0) {
        changed1 or (if (composer.changedInstance(onLockClick)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 48) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onOpenClick)) 32 else 16)
    }
    if ((changed1 and 384) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onRecalibrateClicked)) 256 else 128)
    }
    if ((changed1 and 3072) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onSoftRecalibrateClicked)) 2048 else 1024)
    }
    // 306783378 is the 2 bit of each of the ten slots in dirty, and 1170 (2+16+128+1024) is the
    // same for the four slots in dirty1. The masks add bit 0, so skipping needs every slot
    // unchanged and that bit clear.
    if ((dirty and 306783379) == 306783378 && (dirty1 and 1171) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Online or locked decides which of the two contents AnimatedContent shows.
        val showControls = isLocked || isOnline
        val isUndefined = lockState == LockState.Undefined
        // Lock actions are only offered when nothing else blocks them
        val canControl = !isBusy && !isSilent && !hasAlarm && !isUndefined
        // Example: state Locked with no busy, silent or alarm flag gives unlockedControl false,
        // while lockedOrUnlockedControl and lockedControl are true. Setting any one of those flags
        // makes all three false.
        val unlockedControl = lockState == LockState.Unlocked && canControl
        val lockedOrUnlockedControl = (lockState is LockState.Unlocked || lockState is LockState.Locked) && canControl
        val lockedControl = lockState == LockState.Locked && canControl
        // The arguments fill LockStateContent2's parameters in order. So showControls lands in
        // isRecalibrating, isLocked in isLoading, isSilent in showRecalibrateOption, isUndefined
        // in showSoftRecalibrate and hasAlarm in softRecalibrateDisabled.
        val widget = ComposableLambdas.wrap(
            1596111978,
            LockStateContent2(
                lockName,
                unlockedControl,
                lockedOrUnlockedControl,
                lockedControl,
                onLockClick,
                onOpenClick,
                onUnlockClick,
                lockState,
                lastUpdated,
                batteryLevel,
                isBusy,
                showControls,
                onRecalibrateClicked,
                isLocked,
                isSilent,
                isUndefined,
                hasAlarm,
                onSoftRecalibrateClicked
            ),
            composer
        )
        // showControls is passed first, with the label string and the wrapped content.
        // LockStateContent2 branches on the Boolean it receives.
        AnimatedContent(showControls, null, null, null, "Cfa3100ControlWidget", null, widget, composer, 1597440, 46)
    }
    composer.endRestartGroup()?.updateScope(
        LockWidgetScope(
            lockName,
            isOnline,
            isLocked,
            isBusy,
            batteryLevel,
            lockState,
            lastUpdated,
            isSilent,
            hasAlarm,
            onUnlockClick,
            onLockClick,
            onOpenClick,
            onRecalibrateClicked,
            onSoftRecalibrateClicked,
            changed,
            changed1
        )
    )
}
