package screens

import androidx.compose.runtime.Composable
import app.account.ui.DeviceListViewModel
import app.infostream.InfoStreamViewModel
import app.ui3.InfoStreamRoute

/**
 * The info stream page that HomeDestination shows (Screen.InfoStream): the news of
 * [infoStreamViewModel]. The home's device list view model comes from the Home back stack entry,
 * so the list it keeps (and its new-items mark, which follows the same info stream cache) stays
 * alive while this page is open.
 */
@Composable
fun HomeContent(infoStreamViewModel: InfoStreamViewModel, deviceListViewModel: DeviceListViewModel) {
    InfoStreamRoute(infoStreamViewModel)
}
