package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.abuse.ui.PinResetViewModel
import app.access.EnterAccessCodeViewModel
import app.lock.alarm.AlarmNotificationViewModel
import app.push.events.DeviceNotificationSettingsViewModel
import app.screen.AccessoryShareViewModel

// The screens of this package in the call form the navigation destinations use (view model,
// composer, changed flags: the Java-style calls of ComposableDestination, DestinationContent and
// ScreenContentFactory): each shows the screen in the caller's composition.

/** The accessory share entry screen (AuthScreens.FingerprintEntry). */
fun FingerprintEntry(viewModel: AccessoryShareViewModel, composer: Composer, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    (@Composable { AuthScreens.FingerprintEntry(viewModel) } as (Composer, Int) -> Unit)(composer, changed)
}

/** The push notification settings screen of a device (Content of PushNotificationsScreen.kt). */
fun PushNotificationsScreen(viewModel: DeviceNotificationSettingsViewModel, composer: Composer, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    (@Composable { Content(viewModel) } as (Composer, Int) -> Unit)(composer, changed)
}

/** The access invitation screens under the facade name the destinations call. */
object InvitationScreens {
    /** The screen that takes an access code and opens the invitation behind it. */
    fun InvitationEntryScreen(viewModel: EnterAccessCodeViewModel, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { app.ui.screens2.InvitationEntryScreen(viewModel) } as (Composer, Int) -> Unit)(composer, changed)
    }
}

/** The alarm notification screen under the facade name the destinations call. */
object LockNotificationKt {
    /** The alarm notification of a lock (LockNotificationScreen). */
    fun AlarmNotificationScreen(viewModel: AlarmNotificationViewModel, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { LockNotificationScreen(viewModel) } as (Composer, Int) -> Unit)(composer, changed)
    }
}

/** The PIN reset screen under the facade name the destinations call. */
internal object PinSetupScreen {
    fun PinResetScreen(viewModel: PinResetViewModel, composer: Composer, changed: Int) =
        PinSetupScreenKt.PinResetScreen(viewModel, composer, changed)
}
