package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.camera2.CameraSettingsViewModel

/**
 * The camera settings screen in the call form the navigation destinations use (view model, composer,
 * changed flags), under the facade name ComposableDestination calls: the LockSettingsScreen composable
 * of the camera settings view model draws it in the caller's composition.
 */
fun LockSettingsUi.LockSettingsScreen(viewModel: CameraSettingsViewModel, composer: Composer, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    (@Composable { app.ui3.LockSettingsScreen(viewModel) } as (Composer, Int) -> Unit)(composer, changed)
}
