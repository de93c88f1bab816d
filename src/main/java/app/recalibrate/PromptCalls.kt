package app.recalibrate

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.R

/**
 * The magnet prompt's pieces (PromptComposables) in the call form its Java code uses, each run in
 * the caller's composer.
 */
object PromptCalls {
    /**
     * The prompt after the lock's set-up: mount the magnet now ([onAction]: the mounting screen)
     * or not now ([onBack]).
     */
    @JvmStatic
    fun promptContent(productName: String, onAction: () -> Unit, onBack: () -> Unit, composer: Composer) =
        (@Composable {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(productName, style = MaterialTheme.typography.headlineSmall)
                Text(stringResource(R.string.install_magnet), Modifier.padding(top = 8.dp))
                Button(onClick = onAction, modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) {
                    Text(stringResource(R.string.install_magnet))
                }
                TextButton(onClick = onBack, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.cancel)) }
            }
        } as (Composer, Int) -> Unit)(composer, 0)

    /**
     * A card that acts as a button: [ElevatedCardContent] (the icon tinted with [color], then the
     * text) on the theme's card, with an outline when [showBorder].
     */
    @JvmStatic
    fun cardButton(
        iconResId: Int, color: Long, textResId: Int, showBorder: Boolean, onClick: () -> Unit, modifier: Modifier?,
        composer: Composer,
    ) = (@Composable {
        Card(
            onClick = onClick,
            modifier = modifier ?: Modifier,
            border = if (showBorder) BorderStroke(1.dp, MaterialTheme.colorScheme.outline) else null,
            colors = CardDefaults.cardColors(),
        ) {
            ElevatedCardContent(Color(color.toULong()), iconResId, textResId)(this, currentComposer, 0)
        }
    } as (Composer, Int) -> Unit)(composer, 0)
}

/** The magnet prompt's second button (kind 2): the prompt goes. */
class NavigatorCallback(private val navigator: ScreenNavigator, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        navigator.dispatchPop(null)
    }
}
