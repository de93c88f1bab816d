package app.ui.components

import androidx.compose.runtime.Composable
import app.ui3.LockScreenComposables
import com.bravenex.xlockprotocol.dto.MonitoringMode

/**
 * The monitoring mode label under the package the lock screen's animated content imports it from:
 * it is LockScreenComposables' label (the label followed by the mode's name in bold).
 */
@Composable
fun MonitoringModeLabel(monitoringMode: MonitoringMode) = LockScreenComposables.MonitoringModeLabel(monitoringMode)
