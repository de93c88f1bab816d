/*
 * Shows device status cards built from plain data and view-model state. ObteLioCard draws a Wi-Fi
 * bridge row: a coroutine keyed on the online flag and the last sync time rewrites the label every
 * 10 seconds, and the icon and dot colours follow the online flag. CfaStatusScreen collects the
 * recalibration view model's state and passes it to CfaStatusCard. It sends button clicks to
 * onButtonClicked and calls onStart on each start event. CfaStatusCard maps the state's kind to an
 * icon, status text, button label, enabled flag and an optional spinner, all inside a headline
 * card titled with the lock's name.
 */
package app.ui3

import android.text.format.DateUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudOff
import androidx.compose.material.icons.filled.CloudQueue
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import app.calibration.CalibrationState2
import app.calibration.CfaStatusKindError
import app.calibration.CfaStatusKindSerial
import app.calibration.CfaStatusKindUnknown
import app.calibration.CfaStatusKindWarning
import app.calibration.RecalibrateViewModel
import app.calibration.Success as ScanSuccess
import app.calibration.ScannedQrCode
import app.calibration.WaitingDoorCalibration
import app.components.ClickableCard
import app.components.headlineCard
import androidx.compose.ui.res.stringResource
import app.theme.LocalAppColors
import app.ui4.offline
import com.bravenex.ralsarix.core.dto.ObteLioDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

object DeviceStatusScreens {
    /**
     * Clickable card showing the Wi-Fi bridge connection status and its last sync.
     */
    @Composable
    @JvmStatic
    fun ObteLioCard(
        data: ObteLioDto,
        onClicked: (ObteLioDto) -> Unit
    ) {
        val isOnline = data.isOnline
        val lastSync = data.lastSyncAt
        val textColor = LocalAppColors.current.text
        // Holds the label text across recompositions; only the effect below writes it, and it is
        // lost when the card leaves the composition.
        val now = remember { mutableStateOf("") }
        // Both strings are resolved here during composition because stringResource is composable
        // and cannot be called from inside the effect's coroutine.
        val statusLabel = stringResource(2131820976)
        val labelLastSync = stringResource(2131821437)
        val context = LocalContext.current
        // Keyed on lastSync and isOnline, so a change to either cancels this loop and starts a new
        // one. Example: offline with a sync three minutes ago gives the last-sync label followed
        // by a relative span; when online, or when there is no sync time, only the status label is
        // shown.
        LaunchedEffect(lastSync, isOnline) {
            while (true) {
                // The relative span must be recomputed as time passes, which is why this runs in a
                // loop rather than once; the false argument asks for the span without a
                // preposition.
                now.value = if (isOnline || lastSync == null) {
                    statusLabel
                } else {
                    "$labelLastSync " + DateUtils.getRelativeTimeSpanString(context, lastSync.toEpochMilli(), false)
                }
                // Suspends between refreshes; the wait is cancelled with the effect when a key
                // changes or the card is disposed.
                delay(10_000)
            }
        }

        val iconColor: Color
        val statusColor: Color
        // Online uses the primary colour for both the icon and the dot; offline shows a gray icon
        // and the offline colour for the dot.
        if (isOnline) {
            iconColor = LocalAppColors.current.primary
            statusColor = LocalAppColors.current.primary
        } else {
            iconColor = Color.Gray
            statusColor = LocalAppColors.current.offline
        }

        ClickableCard(onClick = { onClicked(data) }) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = if (data.isOnline) Icons.Filled.CloudQueue else Icons.Filled.CloudOff,
                    contentDescription = null,
                    tint = iconColor
                )
                // weight(1f) gives the text all width left over by the icon and dot, so the dot
                // sits at the row's end.
                Text(
                    text = now.value,
                    color = textColor,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                )
                // An 8 dp filled circle in statusColor serves as the status dot.
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .background(statusColor, CircleShape)
                )
            }
        }
    }

    /**
     * Status screen of a CFA lock; notifies the view model whenever the screen starts.
     */
    @Composable
    @JvmStatic
    fun CfaStatusScreen(viewModel: RecalibrateViewModel) {
        // Every emission of the view model's state recomposes this screen, which hands the new
        // state to the card.
        val viewState by viewModel.state.collectAsState(Dispatchers.Main.immediate)
        CfaStatusCard(
            viewState = viewState,
            onClicked = viewModel::onButtonClicked
        )
        LifecycleEffect(Lifecycle.Event.ON_START, null) { viewModel.onStart() }
    }

    /**
     * CFA status card: status text, icon and action button depending on the status kind.
     */
    @Composable
    @JvmStatic
    fun CfaStatusCard(viewState: CalibrationState2, onClicked: () -> Unit) {
        val kind = viewState.kind
        // Stays false unless the kind is waiting for door calibration, serial or unknown, the
        // three branches that show a spinner.
        var showsProgress = false
        val lock = viewState.lock
        val isBusy = viewState.isBusy
        val buttonText: String
        val iconResId: Int
        val isButtonEnabled: Boolean
        val statusText: AnnotatedString
        // Each branch must assign all four vals. Most kinds enable the button only while not busy;
        // waiting and unknown always disable it.
        when (kind) {
            is CfaStatusKindWarning -> {
                // The lock's serial is placed into the warning text.
                statusText = formatAnnotatedString(2131822297, lock.xlUser.serial)
                buttonText = stringResource(2131820868)
                isButtonEnabled = !isBusy
                iconResId = 2131231300
            }

            is ScannedQrCode -> {
                statusText = annotatedStringResource(2131822289)
                buttonText = stringResource(2131820838)
                isButtonEnabled = !isBusy
                iconResId = 2131231556
            }

            is CfaStatusKindError -> {
                statusText = annotatedStringResource(2131822290)
                buttonText = stringResource(2131820970)
                isButtonEnabled = !isBusy
                iconResId = 2131231558
            }

            is WaitingDoorCalibration -> {
                statusText = annotatedStringResource(2131822291)
                // The label is the remaining wait itself, e.g. waitSeconds 30 gives "30", on a
                // disabled button.
                buttonText = kind.waitSeconds.toString()
                iconResId = 2131231560
                isButtonEnabled = false
                showsProgress = true
            }

            is CfaStatusKindSerial -> {
                iconResId = 2131231562
                statusText = annotatedStringResource(2131822291)
                buttonText = stringResource(2131820970)
                isButtonEnabled = !isBusy
                showsProgress = true
            }

            is CfaStatusKindUnknown -> {
                iconResId = 2131231562
                statusText = annotatedStringResource(2131822291)
                // The empty label makes the check further down hide the button entirely for this
                // kind.
                buttonText = ""
                isButtonEnabled = false
                showsProgress = true
            }

            is ScanSuccess -> {
                // The success kind's name is placed into the status text.
                statusText = formatAnnotatedString(2131822293, kind.name)
                buttonText = stringResource(2131820838)
                isButtonEnabled = !isBusy
                iconResId = 2131231563
            }

            else -> throw NoWhenBranchMatchedException()
        }
        headlineCard(
            title = stringResource(2131821753),
            subtitle = lock.name,
            contentSpacing = 10.dp
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(iconResId),
                    contentDescription = null
                )
                Text(text = statusText)
                if (showsProgress) {
                    CircularProgressIndicator()
                }
                // A button appears only with a non-empty label, so the unknown kind has none.
                if (buttonText.isNotEmpty()) {
                    Button(
                        onClick = onClicked,
                        enabled = isButtonEnabled && !viewState.isBusy
                    ) {
                        Text(text = buttonText)
                    }
                }
            }
        }
    }

}
