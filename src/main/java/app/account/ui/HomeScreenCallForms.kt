package app.account.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.bravenex.ralsarix.activity.ActivityViewModel

/**
 * The home destination in the form ComposeDestinationRouter calls it (the device list's view model and
 * the activity's view model, as ScreenDispatcher's home case passes them): homeScreen draws it in the
 * caller's composer.
 */
@Composable
internal fun HomeScreen(viewModel: DeviceListViewModel, activityViewModel: ActivityViewModel) =
    homeScreen(viewModel, activityViewModel, currentComposer, 0)
