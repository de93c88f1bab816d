package app.devicelist.ui

import androidx.compose.runtime.Composer

/**
 * The reports list (ReportsComponents.ReportsScreen) under the name ScreenContentFactory calls it
 * by, in the destinations' call form (view model, composer, changed flags).
 */
fun ReportsComponents.DevicesScreen(viewModel: DevicesViewModel, composer: Composer, changed: Int) =
    ReportsScreen(viewModel, composer, changed)
