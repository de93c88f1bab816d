package app.onboarding2

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R

/**
 * The buttons of a tutorial prompt (its frame content, over the column), chosen by [kind]: 5 is the
 * camera wizard's prompt for the camera app (OpenAppPromptScreen.OpenAppPromptButtons): opening the
 * app ([onOpenApp], with the context), going on here ([onContinue]) and not asking again
 * ([onDoNotShowAgain]).
 */
class TutorialScreenLambda(
    private val onContinue: () -> Unit,
    private val onDoNotShowAgain: () -> Unit,
    private val onOpenApp: (Context) -> Unit,
    private val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { Content() } as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Content() {
        when (kind) {
            5 -> {
                val context = LocalContext.current
                Button(onClick = { onOpenApp(context) }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(stringResource(R.string.collection_menu_camera))
                }
                OutlinedButton(onClick = onContinue, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                    Text(stringResource(R.string.next))
                }
                TextButton(onClick = onDoNotShowAgain, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.do_not_show_again))
                }
            }
            else -> throw IllegalArgumentException("TutorialScreenLambda kind $kind")
        }
    }
}
