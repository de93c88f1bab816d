/*
 * Draws the lock settings column as a composable body. It shows summary rows for brightness,
 * sound, door latch time and button functions, then a driveway selector, an automatic locking
 * section and two admin-only info cards. Each control reports through a constructor callback, so
 * the class only reads LockSettingsState and never changes it. Summary strings are cached in
 * composer slots and rebuilt only when the lock fields they read change. Settings rows share one
 * enabled flag, while the admin cards use a stricter one.
 */
package app.lock.ui4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.platform.LocalContext
import app.abuse.ui.AbusInfoContent
import app.ui.screens.AccessScreenContent
import app.calibration.AnimatedButtonContent
import app.lockconfig.ConfigConstants
import app.registration.StringResolver
import app.ui.screens.ScreenLambda
import app.res.ComposerStrings as StringResources
import app.ui3.InfoCard
import app.ui4.CheckboxWithInfoIcon
import app.ui4.ClickableHeadline
import app.ui4.ColumnHalfSpacer
import app.ui4.RowSpacer
import app.ui4.UppercaseText
import app.ui4.ValueSelector
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration

/**
 * Holds one state snapshot plus the callbacks; invoke reads nothing else, so new state needs a new
 * instance.
 */
class LockSettingsContent(
    private val state: LockSettingsState,
    private val onLedBrightnessClick: () -> Unit,
    private val onSoundClick: () -> Unit,
    private val onDoorLatchClick: () -> Unit,
    private val onButtonFunctionsClick: () -> Unit,
    private val onDrivewayClick: ((DrivewayConfiguration) -> Unit),
    private val onAutoLockClick: () -> Unit,
    private val onAutoLockToggle: (Boolean) -> Unit,
    private val onAutoLockTimeClick: () -> Unit,
    private val onResetClick: () -> Unit,
    private val onAutoLockChange: () -> Unit,
    private val onDrivewayConfigChange: () -> Unit,
    private val onDeleteClick: () -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        p1: ColumnScope,
        p2: Composer,
        p3: Int
    ) {
        // When the caller left the scope bits (6) unset, the composer is asked and 4 (changed) or
        // 2 (unchanged) is recorded; otherwise the caller's bits are kept.
        val changed = if ((p3 and 6) == 0) p3 or (if (p2.changed(p1)) 4 else 2) else p3
        // The whole body is skipped, keeping the previous output, only when the flags mark the
        // scope unchanged and the composer allows skipping.
        if ((changed and 0x13) == 18 && p2.skipping) {
            p2.skipToGroupEnd()
            return
        }
        val connected = state.lockDto.isConnected
        val lockDto = state.lockDto
        val syncing = lockDto.isSyncing
        val context = p2.consume(LocalContext)
        val fusedLockStatus = lockDto.fusedLockStatus
        // A null fused status counts as not moving, so only a known moving lock disables the rows.
        val interim = fusedLockStatus != null && fusedLockStatus.isMoving
        // Shared by the settings rows and the automatic locking controls: the lock must be
        // reachable directly or through a bridge and not in motion.
        val enabled = lockDto.isConnectedOrBridgeControlled && !interim
        // For example, level 40 is shown as "40 %".
        val str = "${lockDto.ledBrightnessLevel} %"
        ClickableHeadline(
            StringResources.string(2131821441, p2),
            str,
            null,
            null,
            null,
            null,
            null,
            enabled,
            onLedBrightnessClick,
            p2,
            0,
            124
        )
        val signal = lockDto.signal
        val keyTones = lockDto.keyTones
        // The sound summary is cached in a composer slot and rebuilt only on first composition or
        // when the signal ordinal or the key-tones flag changes.
        p2.startReplaceableGroup(-1633490746)
        val soundChanged = p2.changed(signal.ordinal) or p2.changed(keyTones)
        var str2 = p2.rememberedValue()
        if (soundChanged || str2 === Composer.Empty) {
            val sb = StringBuilder()
            if (lockDto.keyTones) {
                sb.append(context.getString(2131821883))
            }
            if (lockDto.signal != AcousticSignal.Inactive) {
                // The separator is added only after an earlier label, giving "<key-tone label>,
                // <signal label>" when both are on.
                if (!sb.isBlank()) {
                    sb.append(", ")
                }
                sb.append(context.getString(2131821890))
            }
            // When key tones are off and the signal is Inactive, a fallback label fills the empty
            // summary.
            if (sb.isBlank()) {
                sb.append(context.getString(2131821032))
            }
            str2 = sb.toString()
            p2.updateRememberedValue(str2)
        }
        p2.endReplaceableGroup()
        // The cast holds because this slot is only ever filled with the String built above.
        ClickableHeadline(
            StringResources.string(2131821890, p2),
            str2 as String,
            null,
            null,
            null,
            null,
            null,
            enabled,
            onSoundClick,
            p2,
            0,
            124
        )
        // The holding time is passed as text into a format resource rather than shown raw.
        ClickableHeadline(
            StringResources.string(2131821689, p2),
            StringResources.format(
                2131822463,
                arrayOf<Any>(lockDto.doorLatchHoldingTime.toString()),
                p2
            ),
            null,
            null,
            null,
            null,
            null,
            enabled,
            onDoorLatchClick,
            p2,
            0,
            124
        )
        val buttonFunctions = lockDto.buttonFunctions
        p2.startReplaceableGroup(5004770)
        // Rebuilt only when buttonFunctions differs, by equality, from the value the composer last
        // saw.
        val buttonFunctionsChanged = p2.changed(buttonFunctions)
        var str3 = p2.rememberedValue()
        if (buttonFunctionsChanged || str3 === Composer.Empty) {
            val sb3 = StringBuilder()
            // Labels join in the fixed order locking, unlocking, lockAndGo; with only locking and
            // lockAndGo set, the result is those two labels separated by a comma.
            if (lockDto.buttonFunctions.locking) {
                sb3.append(context.getString(2131821488))
            }
            if (lockDto.buttonFunctions.unlocking) {
                if (!sb3.isBlank()) {
                    sb3.append(", ")
                }
                sb3.append(context.getString(2131821916))
            }
            if (lockDto.buttonFunctions.lockAndGo) {
                if (!sb3.isBlank()) {
                    sb3.append(", ")
                }
                sb3.append(context.getString(2131821475))
            }
            if (sb3.isBlank()) {
                sb3.append(context.getString(2131821032))
            }
            str3 = sb3.toString()
            p2.updateRememberedValue(str3)
        }
        p2.endReplaceableGroup()
        ClickableHeadline(
            StringResources.string(2131820805, p2),
            str3 as String,
            null,
            null,
            null,
            null,
            null,
            enabled,
            onButtonFunctionsClick,
            p2,
            0,
            124
        )
        val str4 = StringResources.string(2131821488, p2)
        val drivewayList = ConfigConstants.drivewayList
        val drivewayConfiguration = lockDto.drivewayConfiguration
        p2.startReplaceableGroup(5004770)
        // changedInstance compares by identity, so a new resolver is made only when the Context
        // object itself is replaced.
        val contextChanged = p2.changedInstance(context)
        var labelResolver = p2.rememberedValue()
        if (contextChanged || labelResolver === Composer.Empty) {
            labelResolver = StringResolver(context, 6)
            p2.updateRememberedValue(labelResolver)
        }
        @Suppress("UNCHECKED_CAST")
        val kFunction1 = labelResolver as Function1<DrivewayConfiguration, String?>
        p2.endReplaceableGroup()
        // Offers every entry of ConfigConstants.drivewayList with the lock's current configuration
        // selected, and hands the chosen one to onDrivewayClick.
        ValueSelector(
            str4,
            null,
            drivewayList,
            drivewayConfiguration,
            null,
            kFunction1,
            null,
            enabled,
            onDrivewayClick,
            p2,
            0,
            82
        )
        val spacing = 48f
        // Only the scope bits are kept, so the spacers and animated sections get the same
        // scope-change information this call received.
        val scopeChanged = changed and 0xe
        RowSpacer(p1, spacing, p2, 0)
        UppercaseText(null, StringResources.string(2131821498, p2), null, false, p2, 0, 13)
        ColumnHalfSpacer(p1, p2, scopeChanged)
        val str5 = StringResources.string(2131820712, p2)
        val newAutomaticLockingTime = state.newAutomaticLockingTime
        // The checkbox shows the edited window in state, not the one stored on the lock.
        CheckboxWithInfoIcon(
            str5,
            newAutomaticLockingTime.isActive,
            onAutoLockClick,
            onAutoLockToggle,
            null,
            enabled,
            null,
            null,
            p2,
            0,
            208
        )
        val autoLockActive = newAutomaticLockingTime.isActive
        // The time editor gets the state, the enabled flag and the time and reset callbacks; the
        // next call shows it only while the edited window is active.
        val autoLockTimeContent = composableLambda(
            p2,
            770050589,
            true,
            ScreenLambda(state, enabled, onAutoLockTimeClick, onResetClick, 3)
        )
        val animatedChanged = scopeChanged or 0x180000
        p1.AnimatedVisibility(autoLockActive, null, null, null, null, autoLockTimeContent, p2, animatedChanged, 30)
        // A stored window with start and end both zero is treated like a missing one.
        var storedTime = lockDto.autoLockTime
        if (storedTime == null || storedTime.end == 0.toByte() && storedTime.start == 0.toByte()) {
            storedTime = null
        }
        // The save button is shown while the edited time differs from the time stored on the lock
        val showSave = if (newAutomaticLockingTime.isActive) {
            // Example: an edited active window 2..5 against a stored active 2..5 hides the button,
            // while a stored window that is inactive, missing or different shows it.
            !(storedTime != null && storedTime.isActive &&
                storedTime.end == newAutomaticLockingTime.end &&
                storedTime.start == newAutomaticLockingTime.start)
        } else {
            // With the edited window off, the button appears only if the lock still holds an
            // active window, so switching locking off can be saved.
            storedTime != null && storedTime.isActive
        }
        p1.AnimatedVisibility(
            showSave,
            null,
            null,
            null,
            null,
            composableLambda(p2, -791412026, true, AnimatedButtonContent(1, onAutoLockChange, enabled, syncing)),
            p2,
            animatedChanged,
            30
        )
        RowSpacer(p1, spacing, p2, 0)
        UppercaseText(null, StringResources.string(2131821754, p2), null, false, p2, 0, 13)
        RowSpacer(p1, 24f, p2, 0)
        // Stricter than enabled: a bridge-controlled lock or a sync in progress leaves the admin
        // card actions off.
        val actionsEnabled = connected && !syncing
        // The conditional first card sits in its own replaceable group so composer slots stay
        // aligned whether it is shown or not.
        p2.startReplaceableGroup(239313882)
        if (lockDto.xlUser.level.isAdmin) {
            InfoCard(
                StringResources.string(2131822296, p2),
                StringResources.string(2131821753, p2),
                actionsEnabled,
                composableLambda(p2, -417249347, true, AccessScreenContent(actionsEnabled, state, onDrivewayConfigChange, 2)),
                p2,
                3072,
                0
            )
        }
        p2.endReplaceableGroup()
        ColumnHalfSpacer(p1, p2, scopeChanged)
        // The admin check is repeated, so users who are not admins see neither card.
        if (lockDto.xlUser.level.isAdmin) {
            InfoCard(
                StringResources.string(2131821773, p2),
                StringResources.string(2131821772, p2),
                actionsEnabled,
                composableLambda(p2, 674650214, true, AbusInfoContent(actionsEnabled, onDeleteClick, 2)),
                p2,
                3072,
                0
            )
        }
    }
}
