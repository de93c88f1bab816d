package app.bridge.wizard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R

/**
 * The fixed slots of the bridge wizard's pages (WizardContentLambda): kind 0 a page's header (the
 * wizard's title), 1 its footer (room for the navigation bar), 2 the info and success pages'
 * picture, 3 the progress page's spinner.
 */
@Composable
fun WizardSlot(kind: Int) {
    when (kind) {
        0 -> Text(stringResource(R.string.bridge_wizard_title_7f11018e), style = MaterialTheme.typography.titleLarge)
        1 -> Spacer(Modifier.navigationBarsPadding())
        2 -> Image(painterResource(R.drawable.graphic_onboarding_bridge), contentDescription = null)
        3 -> CircularProgressIndicator()
    }
}
