/*
 * Builds the lock settings screen from a CameraSettingsViewModel. LockSettingsScreen collects the
 * view model's formState as Compose state and passes it to LockSettingsContent, along with a
 * method reference for each user action. LockSettingsContent lays out a HeadlineBlock that takes
 * its title from resources and uses the camera name as its description. The block's body comes
 * from ScreenLambda, invoked with the current composer. LockSettingsUi repeats LockSettingsContent
 * as a static function that takes an explicit Composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R
import app.abuse.ui.ScreenLambda
import app.camera2.CameraFormState
import app.camera2.CameraSettingsViewModel
import app.ui4.HeadlineBlock
import java.util.Collections
import kotlin.collections.builders.ListBuilder

@Composable
fun LockSettingsScreen(
    viewModel: CameraSettingsViewModel,
) {
    // Delegated with by, so every emission recomposes this function and passes the newest form to
    // the content.
    val formState by viewModel.formState.collectAsState()
    LockSettingsContent(
        formState = formState,
        onHowItWorksClicked = viewModel::onHowItWorksClicked,
        onSaveClicked = viewModel::onSaveClicked,
        onNameChanged = viewModel::onNameChanged,
        onSecurityCodeChanged = viewModel::onSecurityCodeChanged,
        onLinkedLocksClicked = viewModel::onLinkedLocksClicked,
        onNotificationsSwitched = viewModel::onNotificationsSwitched,
        onUnpairClicked = viewModel::onUnpairClicked,
        onCameraFunctionsTutorialClicked = viewModel::onCameraFunctionsTutorialClicked
    )
}

@Composable
fun LockSettingsContent(
    formState: CameraFormState,
    onHowItWorksClicked: Function0<Unit>,
    onSaveClicked: Function0<Unit>,
    onNameChanged: Function1<String, Unit>,
    onSecurityCodeChanged: Function1<String, Unit>,
    onLinkedLocksClicked: Function0<Unit>,
    onNotificationsSwitched: Function1<Boolean, Unit>,
    onUnpairClicked: Function0<Unit>,
    onCameraFunctionsTutorialClicked: Function0<Unit>,
) {
    // The description follows cameraName, so a rename shows in the header on the next form
    // emission. ScreenLambda takes the form, the name handler, the security-code handler, unpair
    // and then save, in that order. The two String handlers share a type, so swapping them would
    // still compile.
    HeadlineBlock(
        title = stringResource(id = R.string.accessory_lock_settings_title),
        description = formState.cameraName,
        content = {
            ScreenLambda(
                formState,
                onNameChanged,
                onSecurityCodeChanged,
                onUnpairClicked,
                onSaveClicked
            ).invoke(this, androidx.compose.runtime.currentComposer, 0)
        }
    )
}

object LockSettingsUi {
    /** [app.ui3.LockSettingsContent] (the camera's settings) as its Java restart block calls it (app.geofence2.GeofenceActionContent). */
    @JvmStatic
    fun LockSettingsContent(
        formState: CameraFormState,
        onHowItWorksClicked: Function0<Unit>,
        onSaveClicked: Function0<Unit>,
        onNameChanged: Function1<String, Unit>,
        onSecurityCodeChanged: Function1<String, Unit>,
        onLinkedLocksClicked: Function0<Unit>,
        onNotificationsSwitched: Function1<Boolean, Unit>,
        onUnpairClicked: Function0<Unit>,
        onCameraFunctionsTutorialClicked: Function0<Unit>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = (@Composable {
        // Qualified to make clear that the top-level composable is meant, not this wrapper of the
        // same name.
        app.ui3.LockSettingsContent(
            formState, onHowItWorksClicked, onSaveClicked, onNameChanged, onSecurityCodeChanged, onLinkedLocksClicked,
            onNotificationsSwitched, onUnpairClicked, onCameraFunctionsTutorialClicked,
        )
    } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}
