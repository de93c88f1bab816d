package app.detail

import androidx.compose.runtime.Composable
import app.camera.ComposeActivityHelper

/**
 * The report form under the call form the navigation host's report destination uses
 * (ComposeDestinationRouter's reportCreate: `a(viewModel, activity.intentHandler)`).
 */
object ReportCreateScreenForms {
    @Composable
    fun a(viewModel: ReportViewModel, photoUtils: ComposeActivityHelper) = ReportCreateScreen(viewModel, photoUtils)
}
