/*
 * Shows help and support from a view model's liveState: a spinner while isLoading is true, and
 * afterwards a support section whose button runs onReportClicked. When isSuccessful is false an
 * error line is added under that button. The back button sits outside both branches.
 * HelpAndSupportScreenKt exposes the same composable to callers that hold an explicit Composer and
 * forward their changed flags.
 */
package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.help.ui.HelpAndSupportViewModel
import com.bravenex.ralsarix.R

/**
 * Help and support (Screen.HelpAndSupport): a progress indicator while the use case is read, then
 * the way to support, a problem report sent through the report overview.
 */
@Composable
fun HelpAndSupportScreen(viewModel: HelpAndSupportViewModel) {
    // collectAsState without an initial value reads the StateFlow's current value first, then
    // recomposes on each new emission.
    val state by viewModel.liveState.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(stringResource(R.string.global_help_support), style = MaterialTheme.typography.headlineSmall)
        // While loading, the report button isn't composed, so onReportClicked can't run before
        // loading ends.
        if (state.isLoading) {
            CircularProgressIndicator()
            Text(stringResource(R.string.loading))
        } else {
            Text(stringResource(R.string.support), style = MaterialTheme.typography.titleMedium)
            OutlinedButton(onClick = viewModel::onReportClicked, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.share_support_report))
            }
            // Checked only after loading. A failed load still shows the report button above the
            // error line.
            if (!state.isSuccessful) {
                Text(stringResource(R.string.request_failed), color = MaterialTheme.colorScheme.error)
            }
        }
        // Outside the if, so back is offered in both the loading and the loaded state.
        TextButton(onClick = viewModel::onBackClicked, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.back))
        }
    }
}

/** The help and support screen under the facade name the navigation destinations call. */
object HelpAndSupportScreenKt {
    fun HelpAndSupportScreen(viewModel: HelpAndSupportViewModel, composer: Composer, changed: Int) {
        // Running the composable lambda as a (Composer, Int) function lets a plain function join
        // the caller's composition. Unlike the calls that pass 0, this one passes changed on
        // unchanged.
        @Suppress("UNCHECKED_CAST")
        (@Composable { app.ui3.HelpAndSupportScreen(viewModel) } as (Composer, Int) -> Unit)(composer, changed)
    }
}
