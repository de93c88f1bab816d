package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.calibration.AutoLockState
import app.detail.LocalAttachment

/**
 * The composables of LockScreenComponents.kt under the class name their callers use
 * (app.screen.accessory.ScreenContentDispatcher, and the Java-style LockingSettingsKt and
 * CalibrationScreenContent), with the caller's composer. The file facade of LockScreenComponents.kt
 * is LockScreenComponentsKt, so this object takes the plain name.
 */
typealias LockScreenComponentCalls = LockScreenComponents

object LockScreenComponents {

    /** One attachment row ([AttachmentRow]) with its delete action. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun AttachmentRow(attachment: LocalAttachment, onDeleteClicked: () -> Unit, composer: Composer, changed: Int) =
        (@Composable { app.ui3.AttachmentRow(attachment, onDeleteClicked) } as (Composer, Int) -> Unit)(composer, 0)

    /** The automatic locking settings screen ([app.ui3.LockSettingsScreen]) with its fourteen callbacks. */
    @Suppress("UNUSED_PARAMETER", "LongParameterList")
    @JvmStatic
    fun LockSettingsScreen(
        state: AutoLockState,
        onActuatorSwitch: (Boolean) -> Unit,
        onOpeningPeriodClicked: () -> Unit,
        onTorqueClicked: () -> Unit,
        onDrivingSpeedClicked: () -> Unit,
        onSignalTonesClicked: () -> Unit,
        onLockingClicked: () -> Unit,
        onAutomaticLockingChecked: (Boolean) -> Unit,
        onAutomaticLockingSaveClicked: () -> Unit,
        onRecalibrateClicked: () -> Unit,
        onResetClicked: () -> Unit,
        onAutomaticLockingInfoClicked: () -> Unit,
        onAutomaticLockingStartTimeClick: () -> Unit,
        onAutomaticLockingEndTimeClick: () -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) = (@Composable {
        app.ui3.LockSettingsScreen(
            state, onActuatorSwitch, onOpeningPeriodClicked, onTorqueClicked, onDrivingSpeedClicked,
            onSignalTonesClicked, onLockingClicked, onAutomaticLockingChecked, onAutomaticLockingSaveClicked,
            onRecalibrateClicked, onResetClicked, onAutomaticLockingInfoClicked, onAutomaticLockingStartTimeClick,
            onAutomaticLockingEndTimeClick,
        )
    } as (Composer, Int) -> Unit)(composer, 0)
}
