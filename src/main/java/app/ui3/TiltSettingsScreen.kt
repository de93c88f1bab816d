/*
 * Lays out a lock's tilt settings as a top-level navigation screen with the lock's name in the top
 * bar and a lazy list holding a toggle and three navigation rows. State is read from the given
 * LockUiState, and user actions leave through the callback parameters.
 */
package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import app.recalibrate.LockScreenDefaults
import app.recalibrate.LockUiState
import androidx.compose.ui.res.stringResource
import app.ui4.FeatureToggle
import app.ui4.NavItemButton
import app.ui4.NavigationTopLevelScreen

@Composable
fun TiltSettingsScreen(
    state: LockUiState, onAllowTiltSwitched: (Boolean) -> Unit, onDrivingSpeedSelected: (Int) -> Unit, onTonesConfigurationClicked: () -> Unit,
    onInstallMagnetClicked: () -> Unit, onRecalibrateClicked: () -> Unit, onResetClicked: () -> Unit
) {
    NavigationTopLevelScreen(stringResource(R.string.tilt), topBar = state.lockDto.name, topBarIcon = LockScreenDefaults.topBarIcon) {
        LazyColumn(contentPadding = PaddingValues(top = 8.dp)) {
            // The switch position comes from state.tiltArmed, and each flip is reported to
            // onAllowTiltSwitched; the subtitle is a single space and the icon slot is empty.
            item { FeatureToggle(stringResource(R.string.allow_un_tilt), " ", state.tiltArmed, onAllowTiltSwitched, icon = { }) }
            item {
                // The three rows share one list item, so they scroll together with 8 dp between
                // them.
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Each row only invokes its own callback; the last two pass an empty details
                    // string.
                    NavItemButton(stringResource(R.string.install_magnet), stringResource(R.string.connect_any_avaliable_phone), listIcon = null, onClick = onInstallMagnetClicked)
                    NavItemButton(stringResource(R.string.recalibrate_mark), "", listIcon = null, onClick = onRecalibrateClicked)
                    NavItemButton(stringResource(R.string.reset_mark), "", listIcon = null, onClick = onResetClicked)
                }
            }
        }
    }
}

// Scrambles the bits of a hash code (rotate and multiply by fixed constants)
fun smear(hashCode: Int): Int = (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()
