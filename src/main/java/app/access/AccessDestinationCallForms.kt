package app.access

import androidx.compose.runtime.Composer

/**
 * The access activation screen in the call form the navigation destinations use (view model,
 * composer, changed flags), under the name ComposableDestination calls: DeviceSetupScreenKt draws it.
 */
fun DeviceSetupScreen(viewModel: AccessActivateViewModel, composer: Composer, changed: Int) =
    DeviceSetupScreenKt.DeviceSetupScreen(viewModel, composer, changed)
