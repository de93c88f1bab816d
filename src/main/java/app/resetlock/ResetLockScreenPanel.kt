/*
 * Draws the lock-reset screen: ResetLockScreen reads the view model's state and screen arguments
 * and hands them, with the view model's done and open handlers, to LockControlPanel, which frames
 * LockControlContent in an AbusScreen.
 */
package app.resetlock

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import app.ui3.toProduct
import app.ui4.AbusScreen
import com.bravenex.xlockprotocol.dto.XLProduct

/* The lock-reset screen and its panel, moved here from LockResetScreen.kt (whose status rows are in the build). */

@Composable
fun ResetLockScreen(viewModel: OpenResetLockViewModel) {
    // Collected as Compose state, so each new value of the view model's state recomposes the
    // panel.
    val state by viewModel.state.collectAsState()

    // The product comes from the screen's serial through toProduct, not from the state.
    LockControlPanel(
        state = state,
        product = viewModel.screen.serial.toProduct(),
        lockName = viewModel.screen.name,
        onDoneClicked = viewModel::onDoneClicked,
        onOpenClicked = viewModel::onOpenClicked
    )
}

@Composable
fun LockControlPanel(
    state: LockScreenState,
    product: XLProduct,
    lockName: String,
    onDoneClicked: () -> Unit,
    onOpenClicked: () -> Unit,
) {
    // LockControlContent takes product and name before state, unlike this function's parameter
    // order.
    AbusScreen(
        topBar = abusScreenContentLambda,
        horizontalPadding = 0.dp,
        content = LockControlContent(product, lockName, state, onDoneClicked, onOpenClicked),
    )
}
