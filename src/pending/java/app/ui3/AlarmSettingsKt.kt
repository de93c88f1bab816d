package app.ui3

import androidx.compose.runtime.Composer
import app.lock.alarm.AlarmSettingsViewModel
import app.lock.smartx.LockState2
import app.lock.settings.SettingsRestartLambda
import dispatch.DispatcherRegistry
import kotlin.reflect.KFunction
import maindispatch.MainDispatcherHolder

/**
 * Collects uiState on the main immediate dispatcher. Each of the four handler references is
 * remembered per viewModel, so it keeps its identity while viewModel is the same instance.
 */
fun VolumeSettingsSection(viewModel: AlarmSettingsViewModel, mod: Composer, flags: Int) {
    mod.b0(1865747968)
    // Only viewModel's pair is set here (4 changed, 2 unchanged). (x and 3) == 2 means unchanged
    // with bit 1 clear, the only case where the else branch runs.
    if ((((if (mod.j(viewModel)) 4 else 2) or flags) and 3) != 2 || !mod.C()) {
        // makes sure the dispatcher registry is loaded before the main dispatcher is read
        val dispatchers = DispatcherRegistry.DEFAULT
        val context = MainDispatcherHolder.DISPATCHER.immediate
        val value = androidx.compose.runtime.SnapshotStateKt.m(viewModel.uiState, context, mod, 0).value as LockState2
        mod.Z(5004770)
        val preAlarmChanged = mod.j(viewModel)
        var preAlarmRef = mod.M()
        val empty = androidx.compose.runtime.Composer.Empty
        if (preAlarmChanged || preAlarmRef == empty) {
            val functionReference = viewModel::onVolumePreAlarmSelected
            mod.k0(functionReference)
            preAlarmRef = functionReference
        }
        val function = preAlarmRef as KFunction<*>
        mod.q(false)
        val function0 = function as () -> Unit
        mod.Z(5004770)
        val lockSoundsChanged = mod.j(viewModel)
        var lockSoundsRef = mod.M()
        if (lockSoundsChanged || lockSoundsRef == empty) {
            val functionReference = viewModel::onVolumeLockSoundsSelected
            mod.k0(functionReference)
            lockSoundsRef = functionReference
        }
        val function1 = lockSoundsRef as KFunction<*>
        mod.q(false)
        val function02 = function1 as () -> Unit
        mod.Z(5004770)
        val delayChanged = mod.j(viewModel)
        var delayRef = mod.M()
        if (delayChanged || delayRef == empty) {
            val functionReference = viewModel::onDelayPreAlarmSelected
            mod.k0(functionReference)
            delayRef = functionReference
        }
        val function2 = delayRef as KFunction<*>
        mod.q(false)
        val function03 = function2 as () -> Unit
        mod.Z(5004770)
        val switchChanged = mod.j(viewModel)
        var switchRef = mod.M()
        if (switchChanged || switchRef == empty) {
            val functionReference = viewModel::onAlarmSwitched
            mod.k0(functionReference)
            switchRef = functionReference
        }
        val function3 = switchRef as KFunction<*>
        mod.q(false)
        // onAlarmSwitched is the one handler cast to take an argument, a Boolean.
        SettingsHelpers.AlarmVolumeSettingsScreen(value, function0, function02, function03, function3 as (Boolean) -> Unit, mod, 0)
    } else {
        mod.S()
    }
    val k0 = mod.u()
    if (k0 != null) {
        k0.d = SettingsRestartLambda(viewModel, flags, 8)
    }
}
