/*
 * Draws one step of the magnet mount flow from a MountViewState, taking the step's picture and
 * both click callbacks from its constructor and keeping no state of its own. The caller runs it
 * with its own composer. The step header and the button's label both follow state.mountState, so
 * showing a new step means building a new instance with the new state.
 */
package app.mountui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.recalibrate.KeylessSettings
import app.recalibrate.MountViewState
import app.ui3.PerformanceScreen
import com.bravenex.ralsarix.R
import components.Widgets

/**
 * The magnet mount screen's page (app.ui3.PerformanceScreen.PerformanceActions): the close button,
 * the step's picture ([icon]), the step header, the lock's name and the button that goes on (its
 * text "done" on the last step).
 */
class MountActionsContent(
    private val state: MountViewState,
    private val onCloseClicked: () -> Unit,
    private val icon: Int,
    private val onButtonClicked: () -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * The whole layout is built inside Widgets.show, using the composer this call was given.
     */
    override fun invoke(composer: Composer, changed: Int) = Widgets.show(composer) {
        Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            Row(Modifier.fillMaxWidth()) {
                // The weighted spacer takes up the row's free width, which pushes the close button
                // to the right end.
                Spacer(Modifier.weight(1f))
                IconButton(onClick = onCloseClicked) { Icon(painterResource(R.drawable.mat_close_24), stringResource(R.string.close)) }
            }
            Image(painterResource(icon), contentDescription = null)
            PerformanceScreen.MountStepHeader(state.mountState, currentComposer, 0)
            Text(state.abusDevice.name, style = MaterialTheme.typography.titleMedium)
            // The weighted spacer pushes the button to the bottom of the full-size column, and the
            // fixed 16 dp spacer keeps a gap above it even when no free height is left.
            Spacer(Modifier.weight(1f))
            Spacer(Modifier.height(16.dp))
            // This is true only when the mount state equals KeylessSettings.Success; on every
            // other step the button reads "next".
            val last = state.mountState == KeylessSettings.Success
            Button(onClick = onButtonClicked, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(if (last) R.string.done else R.string.next))
            }
        }
    }
}
