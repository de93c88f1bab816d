package app.ui.screens2

import androidx.compose.runtime.Composer
import app.bridge.admin.ConnectScreens
import app.details.DetailsViewModel

/** The bridge's Wi-Fi details form under the facade name the navigation destinations call. */
object DetailsScreenKt {
    /** Shows the form of [ConnectScreens.connectScreen] in the caller's composition. */
    fun DetailsScreen(viewModel: DetailsViewModel, composer: Composer, changed: Int) {
        ConnectScreens.connectScreen(viewModel, composer, changed)
    }
}
