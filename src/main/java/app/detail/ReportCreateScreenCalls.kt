package app.detail

import androidx.compose.runtime.Composer
import app.camera.ComposeActivityHelper
import components.Widgets

/** ReportCreateScreen called with an explicit composer (app/screen/accessory ScreenContentDispatcher). */
fun ReportCreateScreen(viewModel: ReportViewModel, photoUtils: ComposeActivityHelper, composer: Composer, changed: Int) =
    Widgets.show(composer) { ReportCreateScreen(viewModel, photoUtils) }
