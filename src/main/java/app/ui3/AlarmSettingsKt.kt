/*
 * Connects a SmartXViewModel to the alarm volume settings screen. It collects the view model's
 * uiState as Compose state on the main immediate dispatcher and casts the value to LockState2. It
 * passes that value to the screen with four remembered method references as callbacks. Each
 * reference has its own slot and is replaced only when a different viewModel instance arrives, so
 * recompositions hand the screen the same callback objects.
 */
@file:JvmName("AlarmSettingsComposables")
package app.ui3

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.Composer
import app.lock.smartx.SmartXViewModel
import app.lock.smartx.LockState2
import app.lock.settings.SettingsRestartLambda
import kotlinx.coroutines.Dispatchers
import kotlin.reflect.KFunction

fun VolumeSettingsSection(viewModel: SmartXViewModel, mod: Composer, flags: Int) {
    mod.startRestartGroup(1865747968)
    // Only the low two bits are tested. An unchanged viewModel (2) with no caller bits gives 2 and
    // allows a skip. A changed one (4) masks to 0, and bit 1 from flags masks to 3, so either runs
    // the body.
    if ((((if (mod.changedInstance(viewModel)) 4 else 2) or flags) and 3) != 2 || !mod.skipping) {
        // makes sure the dispatcher registry is loaded before the main dispatcher is read
        val dispatchers = Dispatchers.Default
        // Main.immediate lets collected values be delivered without re-dispatching when already on
        // the main thread.
        val context = Dispatchers.Main.immediate
        val value = (@androidx.compose.runtime.Composable { viewModel.uiState.collectAsState(context) } as (androidx.compose.runtime.Composer, Int) -> androidx.compose.runtime.State<Any?>)(mod, 0).value as LockState2
        mod.startReplaceGroup(5004770)
        val preAlarmChanged = mod.changedInstance(viewModel)
        var preAlarmRef = mod.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // A new reference is stored only when viewModel changed or the slot is empty. The other
        // three references follow the same rule.
        if (preAlarmChanged || preAlarmRef == empty) {
            val functionReference = viewModel::onVolumePreAlarmSelected
            mod.updateRememberedValue(functionReference)
            preAlarmRef = functionReference
        }
        val function = preAlarmRef as KFunction<*>
        mod.endReplaceGroup()
        val function0 = function as () -> Unit
        mod.startReplaceGroup(5004770)
        val lockSoundsChanged = mod.changedInstance(viewModel)
        var lockSoundsRef = mod.rememberedValue()
        if (lockSoundsChanged || lockSoundsRef == empty) {
            val functionReference = viewModel::onVolumeLockSoundsSelected
            mod.updateRememberedValue(functionReference)
            lockSoundsRef = functionReference
        }
        val function1 = lockSoundsRef as KFunction<*>
        mod.endReplaceGroup()
        val function02 = function1 as () -> Unit
        mod.startReplaceGroup(5004770)
        val delayChanged = mod.changedInstance(viewModel)
        var delayRef = mod.rememberedValue()
        if (delayChanged || delayRef == empty) {
            val functionReference = viewModel::onDelayPreAlarmSelected
            mod.updateRememberedValue(functionReference)
            delayRef = functionReference
        }
        val function2 = delayRef as KFunction<*>
        mod.endReplaceGroup()
        val function03 = function2 as () -> Unit
        mod.startReplaceGroup(5004770)
        val switchChanged = mod.changedInstance(viewModel)
        var switchRef = mod.rememberedValue()
        if (switchChanged || switchRef == empty) {
            val functionReference = viewModel::onAlarmSwitched
            mod.updateRememberedValue(functionReference)
            switchRef = functionReference
        }
        val function3 = switchRef as KFunction<*>
        mod.endReplaceGroup()
        // The switch callback is passed as (Boolean) -> Unit, and the other three as () -> Unit.
        SettingsHelpers.AlarmVolumeSettingsScreen(value, function0, function02, function03, function3 as (Boolean) -> Unit, mod, 0)
    } else {
        mod.skipToGroupEnd()
    }
    val k0 = mod.endRestartGroup()
    if (k0 != null) {
        // Restarts with the same viewModel and the caller's flags.
        k0.updateScope(SettingsRestartLambda(viewModel, flags, 8))
    }
}
