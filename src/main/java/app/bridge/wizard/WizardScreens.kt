/*
 * Compose UI for the bridge lock-selection wizard step. BridgeSelectionStep collects the view
 * model's live state and hands it, the screen's scenario and three view-model callbacks to
 * WizardScaffold. WizardScaffold puts the WizardIntro header in a frame and picks one of two lock
 * lists. LockItem is the shared row layout: a product icon, the name with an optional description,
 * caller-supplied actions, then a divider.
 */
package app.bridge.wizard

import bridgewizard.BridgeSelectLockState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui3.HandleBackPress
import app.ui4.ColumnSpacer
import app.ui4.ListDivider
import app.ui.screens2.RowHalfSpacer
import app.components.SurfaceFrame
import app.lock.ui3.productIconRes as productIcon
import ui.theme.ColorPalette
import app.ralsarix.ui.primaryColor
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.dto.BasicDeviceDto
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeSelectLockViewModel
import com.bravenex.xlockprotocol.dto.XLProduct

/**
 * Stateless: it reads everything from the passed state and callbacks and keeps no state of its
 * own.
 */
@Composable
fun WizardScaffold(
    state: BridgeSelectLockState,
    step: WizardStep,
    onLockSelected: (BasicDeviceDto, BridgeId?) -> Unit,
    onContinue: () -> Unit,
    onLater: () -> Unit
) {
    SurfaceFrame(
        header = { WizardIntro() }
    ) {
        // Branches on hasLocksWithBridge. When it is true, SelectLockForBridge gets the locks
        // already bound here and onContinue. Otherwise LockSelection gets the unbound locks and
        // those on other bridges, with onLockSelected and onLater, so each callback reaches only
        // one branch.
        when {
            state.hasLocksWithBridge -> SelectLockForBridge(
                bridgeId = state.bridgeId,
                locks = state.locksWithBridge,
                locksWithoutBridge = state.locksWithoutBridge,
                onContinue = onContinue,
                step = step,
                devices = state.listItems
            )

            else -> LockSelection(
                locksWithoutBridge = state.locksWithoutBridge,
                locksWithOtherBridge = state.locksWithOtherBridge,
                step = step,
                onLockSelected = onLockSelected,
                onLater = onLater,
                bridgeId = state.bridgeId,
                devices = state.listItems
            )
        }
    }
}
/**
 * Header row with a check icon and the wizard description, laid out with the same spacer pattern
 * as LockItem rows.
 */
@Composable
fun WizardIntro() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        val density = LocalDensity.current
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colorScheme.background, shape = RectangleShape)
                // thin separator line below the header
                .drawBehind {
                    // Drawn at y = size.height, the row's bottom edge, across its full width; 1.dp
                    // becomes 3px at density 3.
                    drawLine(
                        color = Color.LightGray,
                        start = Offset(0f, size.height),
                        end = Offset(size.width, size.height),
                        strokeWidth = with(density) { 1.dp.toPx() }
                    )
                }
                .heightIn(min = 78.dp)
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ColumnSpacer()
            Icon(
                painterResource(R.drawable.check),
                null,
                modifier = Modifier.size(40.dp),
                tint = ColorPalette.primary
            )
            RowHalfSpacer()
            Text(
                text = stringResource(R.string.bridge_wizard_lock_list_description),
                color = MaterialTheme.colorScheme.primaryColor
            )
            ColumnSpacer()
        }
    }
}

/**
 * The caller's modifier applies only to the inner row, not the outer column, so anything added
 * through it stops above the divider.
 */
@Composable
fun LockItem(
    name: String,
    product: XLProduct,
    actions: @Composable () -> Unit,
    modifier: Modifier,
    description: @Composable () -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = 78.dp)
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val iconRes = productIcon(product)
            ColumnSpacer()
            Icon(
                painterResource(iconRes),
                null,
                modifier = Modifier.size(40.dp),
                tint = ColorPalette.secondary
            )
            RowHalfSpacer()
            // weight(1f) gives the text column the width left after the icon, spacers and actions,
            // so long names wrap instead of pushing the actions out.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = name,
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.titleMedium
                )
                description()
            }
            RowHalfSpacer()
            actions()
            ColumnSpacer()
        }
        ListDivider()
    }
}

/**
 * collectAsState turns liveState into Compose state, and the Screen argument's scenario becomes
 * the wizard step.
 */
@Composable
fun BridgeSelectionStep(
    viewModel: BridgeSelectLockViewModel,
    lock: Screen.BridgeSelectLock
) {
    val state by viewModel.liveState.collectAsState()
    WizardScaffold(
        state = state,
        step = lock.scenario,
        onLockSelected = viewModel::onLockSelected,
        onContinue = viewModel::onContinueClick,
        onLater = viewModel::onLaterClick
    )

    // Back pops the navigation stack only in the WizardStep.Wizard scenario; otherwise the handler
    // is disabled.
    HandleBackPress(enabled = lock.scenario == WizardStep.Wizard) {
        viewModel.navigate.popBackStack()
    }
}
