/*
 * Composes the lock wizard screen from LockWizardViewModel state. It registers a
 * multiple-permission launcher whose result is passed to the view model. It collects liveState,
 * shows ErrorContent for LockNotFoundState, shows a saving text while LockFoundState is saving,
 * and passes every state to LockNameEditor. The same launcher backs the error screen's retry
 * action and the ResumeAction handed to resumedLifecycleEffect.
 */
@file:JvmName("WizardScreenHost")

package app.lock.ui5

import actions.LauncherAction
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ralsarix.ui.MultiActionLambda
import common.resumedLifecycleEffect
import app.ui.screens2.AnimatedTextVisibility
import effects.ResumeAction
import kotlinx.coroutines.Dispatchers
import app.di.AppViewModel

@Composable
fun WizardContent(lockWizardViewModel: LockWizardViewModel, appViewModel: AppViewModel) {
    val context = LocalContext.current
    // The callback is remembered per view model and context, so the launcher keeps one stable
    // handler across recompositions.
    val launcher = rememberLauncherForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(),
        remember(lockWizardViewModel, context) { { result: Map<String, Boolean> -> MultiActionLambda(14, lockWizardViewModel, context).invoke(result); Unit } },
    )
    val state by lockWizardViewModel.liveState.collectAsState(Dispatchers.Main.immediate)
    if (state is LockNotFoundState) {
        // The cast is needed because a delegated local property cannot be smart cast.
        val lockNotFoundState = state as LockNotFoundState
        val onRetry = remember(launcher) { LauncherAction(launcher, 2) }
        ErrorContent(lockNotFoundState, onRetry, lockWizardViewModel::onBack, lockWizardViewModel::onCancelClicked)
    }
    val lockFoundState = state as? LockFoundState
    // Any state other than a saving LockFoundState hides the text.
    AnimatedTextVisibility(lockFoundState?.isSaving ?: false, stringResource(2131821996), null)
    val wizard = lockWizardViewModel.wizardScreen
    LockNameEditor(state, wizard.xlQrCode.serial, wizard.addAsOwner, lockWizardViewModel::updateLockName)
    resumedLifecycleEffect(
        null,
        remember(appViewModel, lockWizardViewModel, launcher) { ResumeAction(appViewModel, lockWizardViewModel, launcher, 6) },
    )
}

/** The lock wizard under the name its navigation destination calls (ComposeDestinationRouter). */
@Composable
fun WizardScreenHost(lockWizardViewModel: LockWizardViewModel, appViewModel: AppViewModel) =
    WizardContent(lockWizardViewModel, appViewModel)
