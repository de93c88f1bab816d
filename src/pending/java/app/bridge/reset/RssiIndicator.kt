package app.bridge.reset

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.matterlockcontroller2.R
import app.ui4.RowSpacer
import com.bravenex.ralsarix.core.dto.RssiSignalStrength

/**
 * Draws a signal icon over a strength label. A null rssi is passed on to fromRssi unchanged.
 */
class RssiIndicator(val rssi: Int?) {
    @Composable
    operator fun RowScope.invoke() {
        // Signal strength column
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Signal strength icon
            val signalStrengthIcon: Int = when (RssiSignalStrength.fromRssi(rssi)) {
                RssiSignalStrength.STRONG -> R.drawable.ic_signal_strong
                RssiSignalStrength.MEDIUM -> R.drawable.ic_signal_medium
                else -> R.drawable.ic_signal_limited
            }
            Image(
                painter = painterResource(id = signalStrengthIcon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(LocalContentColor.current),
            )
            RowSpacer(4f)
            // Signal strength text
            val signalStrengthText = when (RssiSignalStrength.fromRssi(rssi)) {
                RssiSignalStrength.STRONG -> stringResource(id = app.matterlockcontroller2.R.string.excellent)
                RssiSignalStrength.MEDIUM -> stringResource(id = app.matterlockcontroller2.R.string.good)
                RssiSignalStrength.WEAK -> stringResource(id = app.matterlockcontroller2.R.string.limited)
            }
            Text(
                text = signalStrengthText,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
