package screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.detail.ReportCreateScreen
import app.detail.ReportViewModel
import com.bravenex.ralsarix.activity.ComposeMainActivity

/**
 * The report screen as ReportViewOrCreateDestination shows it, with the view model alone:
 * ReportCreateScreen draws it (the existing report's details, or the form for a new one), with the
 * photo helper of the activity hosting the composition (ComposeMainActivity.intentHandler), as the
 * activity's own report destination passes it.
 */
@Composable
fun ReportViewOrCreateScreen(viewModel: ReportViewModel) {
    val activity = LocalContext.current as ComposeMainActivity
    ReportCreateScreen(viewModel, activity.intentHandler)
}
