/*
 * Binds a lock settings view model to its settings screen. UI state is collected from the view
 * model, and each user action is forwarded as a method reference. A local flag decides whether an
 * error dialog is shown over the content. The dialog's dismiss action and one content action both
 * use StateToggleAction on that same flag, and a remembered callback runs on every ON_START.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui3

import android.os.Build
import android.text.InputType
import android.view.View
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import androidx.collection.MutableObjectList
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.autofill.ContentDataType
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.toLegacyClassName
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.spatial.RectManager
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.abus.ui2.StateToggleAction
import app.lock.ui4.LockSettingsCallback
import app.lock.ui4.LockSettingsViewModel2
import app.ui.screens2.ModalDialog
import kotlinx.coroutines.Dispatchers

const val NONE = 0

@Composable
fun DoorLatchSettings(viewModel: LockSettingsViewModel2) {
    // Held only in this composition, so the error dialog starts hidden and the flag is lost when
    // the composable leaves composition.
    val errorMessage = remember { mutableStateOf(false) }
    if (errorMessage.value) {
        val onDialogDismiss = remember { StateToggleAction(errorMessage, 16) }
        ModalDialog(onDialogDismiss) { ErrorDialogContent(errorMessage) }
    }
    // Main.immediate dispatches new states without an extra hop when already on the main thread;
    // reading value here recomposes this whole function on each emission.
    val uiState = viewModel.liveState.collectAsState(Dispatchers.Main.immediate).value
    LockSettingsContent(uiState,
        viewModel::onDoorLatchHoldingTimeSelected,
        viewModel::onDoorLatchSelected,
        viewModel::onAutomaticLockingChecked,
        viewModel::onAutomaticLockingSaveClicked,
        remember { StateToggleAction(errorMessage, 17) },
        viewModel::onRecalibrateClicked,
        viewModel::onResetClicked,
        viewModel::onLedBrightnessSelected,
        viewModel::onTonesConfigurationClicked,
        viewModel::onButtonFunctionClicked,
        viewModel::onAutomaticLockingStartTimeClick,
        viewModel::onAutomaticLockingEndTimeClick
    )
    // Keyed on the view model, so a new instance gets a fresh callback; the callback runs again
    // each time the screen returns to started.
    val callback = remember(viewModel) { LockSettingsCallback(viewModel, 0) }
    LifecycleEventEffect(Lifecycle.Event.ON_START, onEvent = callback)
}
