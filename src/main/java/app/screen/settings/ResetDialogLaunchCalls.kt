package app.screen.settings

import app.abus.ui2.ResetDeviceHandler
import app.abus.ui2.ShowResetDialogJob
import app.abus.ui2.State
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The device settings' reset action as its launcher writes it (`viewModelScope.launch(block =
 * ShowResetDialogJob(vm, null))`): the Kotlin form of the compiled block's body
 * (app/abus/ui2/ShowResetDialogJob.java). It asks in a bottom sheet whether to reset the lock, the
 * message naming the lock as it is when the block runs; confirming runs ResetDeviceHandler opcode
 * 1 (RemoveLockAndNavigate), the second button only closes the sheet. Picked over kotlinx's launch
 * only because that one does not take the Java block.
 */
internal fun CoroutineScope.launch(block: ShowResetDialogJob): Job = launch {
    val viewModel = block.viewModel
    val lockName = (viewModel.state.value as State).lockDto.name
    viewModel.dialogManager.showBottomSheet(
        Text.Resources(2131821652),
        Text.Resources(2131821649, arrayOf<Serializable>(lockName)),
        Button2(2131820830, ResetDeviceHandler(viewModel, 1)),
        Button2(2131820773, null),
    )
}
