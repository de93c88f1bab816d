/*
 * Content for an animated container keyed on a loading flag. While loading it shows a 40 dp
 * spinner; otherwise it shows the refresh button, wired to the captured click handler and enabled
 * flag.
 */
package app.lock.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.HeadlineScaffold
import com.bravenex.ralsarix.R

class SpinnerOrButtonContent(
    private val onClick: () -> Unit,
    private val enabled: Boolean
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, loading: Boolean) {
        // The Boolean target alone picks the child, so flipping it makes the container animate
        // between the spinner and the button.
        if (loading) {
            CircularProgressIndicator(Modifier.size(40.dp))
        } else {
            HeadlineScaffold(
                text = stringResource(R.string.refresh),
                enabled = enabled,
                icon = null,
                onClick = onClick
            )
        }
    }
}
