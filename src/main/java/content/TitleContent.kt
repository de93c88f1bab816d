package content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import components.Widgets

/**
 * Composable title blocks handed to AnimatedVisibility, picked by [kind] (app/abus/ui ScreenContent):
 * kind 5 is a screen's centred headline [text].
 */
class TitleContent(val text: String, val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = Widgets.show(composer) {
        Text(text, Modifier.fillMaxWidth(), style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
    }
}
