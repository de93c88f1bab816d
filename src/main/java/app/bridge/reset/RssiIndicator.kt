/*
 * Renders one signal-strength cell, an icon with a label, from an optional RSSI value.
 * RssiIndicator stores the reading, and its RowScope invoke operator, called inside a Row,
 * classifies it with RssiSignalStrength.fromRssi and draws a weighted column.
 */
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
import com.bravenex.ralsarix.R
import app.ui4.RowSpacer
import com.bravenex.ralsarix.core.dto.RssiSignalStrength

/**
 * rssi may be null and is passed unchanged to fromRssi for classification.
 */
class RssiIndicator(val rssi: Int?) {
    /**
     * As a RowScope extension operator, it can only be invoked inside a Row, where weight(1f)
     * gives it an equal share of width with other weighted children.
     */
    @Composable
    operator fun RowScope.invoke() {
        // Signal strength column
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Signal strength icon
            val signalStrengthIcon: Int = when (RssiSignalStrength.fromRssi(rssi)) {
                // This mapping ends in else, so Weak and any other category fall back to the
                // limited icon.
                RssiSignalStrength.Strong -> R.drawable.ic_signal_strong
                RssiSignalStrength.Medium -> R.drawable.ic_signal_medium
                else -> R.drawable.ic_signal_limited
            }
            // The icon is tinted with the current content color, so it follows the color of the
            // surrounding text.
            Image(
                painter = painterResource(id = signalStrengthIcon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(LocalContentColor.current),
            )
            RowSpacer(4.dp)
            // Signal strength text
            val signalStrengthText = when (RssiSignalStrength.fromRssi(rssi)) {
                // This when has no else, so as an expression it must cover every category. Strong,
                // Medium and Weak are therefore all of them, and each gets its own label.
                RssiSignalStrength.Strong -> stringResource(id = R.string.excellent)
                RssiSignalStrength.Medium -> stringResource(id = R.string.good)
                RssiSignalStrength.Weak -> stringResource(id = R.string.limited)
            }
            Text(
                text = signalStrengthText,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
