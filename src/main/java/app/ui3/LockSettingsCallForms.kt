package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.lock.ui4.LockSettingsViewModel2

/**
 * The lock settings screen of LockSettingsViewModel2 (DoorLatchSettings) in the call form the navigation
 * destinations use (view model, composer, changed flags), under the facade name ScreenContentFactory calls.
 */
object LockSettingsScreenKt {
    fun LockSettingsScreen(viewModel: LockSettingsViewModel2, composer: Composer, changed: Int) =
        (@Composable { DoorLatchSettings(viewModel) } as (Composer, Int) -> Unit)(composer, 0)
}
