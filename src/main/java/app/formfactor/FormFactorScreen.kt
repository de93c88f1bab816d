/*
 * Hosts the form factor wizard page. FormFactorScreen collects the view model's live state and
 * passes it, with view model callbacks, to the stateless FormFactorContent. It also routes back
 * presses to a confirm dialog, reports each resume to the app view model and refreshes the state
 * once on entry.
 */
package app.formfactor

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.Dispatchers
import app.di.AppViewModel
import app.ui.screens2.AccessoryStateHelper
import app.compose.Padded

@Composable
internal fun FormFactorScreen(
    viewModel: LockScreenViewModel,
    appViewModel: AppViewModel,
    screen: Screen.FormFactor
) {
    // Collecting on Dispatchers.Main.immediate avoids an extra dispatch when the state is already
    // emitted on the main thread.
    val state by viewModel.liveState.collectAsState(Dispatchers.Main.immediate)
    FormFactorContent(
        state = state,
        deviceName = screen.deviceName,
        onBack = viewModel::onBack,
        onStart = viewModel::startFormFactor,
        onConfirm = viewModel::confirmFormFactorAsync,
        onSuccess = viewModel::onFormFactorSuccess
    )
    HandleBackPress { viewModel.showConfirmDialog() }

    resumedLifecycleEffect(null) { appViewModel.onFormFactorScreenResumed(viewModel) }

    // Keyed on Unit, so the refresh runs once when the screen enters composition and not on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.refreshFormFactorState()
    }
}

@Composable
internal fun FormFactorContent(
    state: ScreenState,
    deviceName: String,
    onBack: () -> Unit,
    onStart: () -> Unit,
    onConfirm: suspend () -> Boolean,
    onSuccess: () -> Unit
) {
    Padded(
        null,
        content = {
            WizardPageContent(
                state = state,
                onBack = onBack,
                deviceName = deviceName,
                onConfirm = onConfirm,
                onSuccess = onSuccess,
                onStart = onStart
            )
        }
    )
}


@Composable
internal fun ColumnScope.FormFactorImage(resourceId: Int) {
    val foreground = painterResource(resourceId)
    // weight(5F) sizes the image relative to the other weighted children of the calling column.
    AccessoryStateHelper(
        painter = foreground,
        contentDescription = null,
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .weight(5F)
    )
}
