package app.screen

import androidx.compose.runtime.Composer

/**
 * The manual share-access screen in the call form the navigation destinations use (view model,
 * composer, changed flags), under the name ComposableDestination calls: KeylessSettings.ProceedScreen
 * draws it.
 */
fun ProceedScreen(viewModel: ShareAccessManualViewModel, composer: Composer, changed: Int) =
    KeylessSettings.ProceedScreen(viewModel, composer, changed)
