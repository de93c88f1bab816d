package verification

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import components.Widgets

/** The two states of abus/ui ScreenContent's verification screen (index 14), in explicit-composer form. */
object VerificationSections {

    /** Shown while the verification runs: a spinner. */
    fun progressSection(scope: ColumnScope, composer: Composer, changed: Int) = Widgets.show(composer) {
        with(scope) { CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(24.dp)) }
    }

    /** Shown when it is not running: [title] over [text]. */
    fun detailsSection(scope: ColumnScope, title: String, text: String, composer: Composer, changed: Int) = Widgets.show(composer) {
        Text(title, Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleMedium)
        Text(text, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Start)
    }
}
