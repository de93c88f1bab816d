package app.lock.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R

/**
 * The recalibrate button at the top end of the control frame, shown while the controls are; it
 * spins instead while a recalibration runs.
 */
@Composable
internal fun RecalibrateHint(modifier: Modifier, visible: Boolean, onRecalibrateClicked: () -> Unit, isRecalibrating: Boolean) {
    AnimatedVisibility(visible = visible, modifier = modifier) {
        IconButton(onClick = onRecalibrateClicked, enabled = !isRecalibrating) {
            if (isRecalibrating) {
                CircularProgressIndicator(Modifier.size(24.dp))
            } else {
                Icon(Icons.Filled.Refresh, contentDescription = null)
            }
        }
    }
}

/** The open button at the top end of the control frame, shown while the controls are. */
@Composable
internal fun OpenHint(modifier: Modifier, visible: Boolean, onOpenClick: () -> Unit) {
    AnimatedVisibility(visible = visible, modifier = modifier) {
        IconButton(onClick = onOpenClick) {
            Icon(painterResource(R.drawable.icon_resource_for_open_icon_7f08020a), contentDescription = null)
        }
    }
}
