package demount

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.navigation.ScreenNavigator
import app.navigation.destinations.BaseActivity
import app.ui3.WizardContent

/**
 * The screen of ComposeDestinationRouter's index-0 destination (Screen.WizardStart, see
 * [DemountKeyViewModel]): the wizard start's content over the activity's app state view model
 * (the Bluetooth state it animates on). The view model navigates itself, through its own
 * navigator, which is the activity's [navigator] too.
 */
@Composable
fun DemountKeyScreen(viewModel: DemountKeyViewModel, navigator: ScreenNavigator) {
    val activity = LocalContext.current as BaseActivity
    WizardContent(viewModel, activity.appStateViewModel)
}
