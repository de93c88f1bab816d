/*
 * Builds the Compose UI for a fingerprint/keypad step of an access-sharing flow, plus a reusable
 * titled list row. FingerprintEntry collects the view model's state and passes it, with stable
 * method references, to FingerprintDialog. FingerprintDialog renders a screen with a close top bar
 * and a KeypadInputWidget. Closing does not cancel at once: it raises a local flag that shows a
 * confirmation dialog, and only that dialog's confirm button forwards to the cancel callback.
 * TitledIconRow is an independent layout helper that shares no state with the flow.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.screen.AccessoryShareState
import app.screen.AccessoryShareViewModel
import app.ui4.ListDivider
import app.ui.components.RowEdgeSpacer
import app.ui.components.RowItemSpacer
import app.ui.screens2.ScreenContent
import com.bravenex.ralsarix.R

object AuthScreens {

    const val NO_FLAGS = 0

    /**
     * Lays out one list row: edge spacer, icon, a text column, the trailing slot and another edge
     * spacer, with a divider below. The 78dp minimum height keeps short rows at 78dp, for example
     * a row with an empty subtitle.
     */
    @JvmStatic
    @Composable
    fun TitledIconRow(
        name: String,
        icon: @Composable () -> Unit,
        trailing: @Composable () -> Unit,
        modifier: Modifier,
        subtitle: @Composable () -> Unit = {}
    ) {
        Column(
            modifier = modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 78.dp)
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RowEdgeSpacer()
                icon()
                RowItemSpacer()

                // weight(1f) gives the text column all the width the icon and trailing slot leave
                // over. The trailing content stays pinned at the end, and a long title wraps
                // instead of pushing it out.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center
                ) {

                    Text(
                        name,
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.titleMedium
                    )

                    subtitle()
                }

                RowItemSpacer()
                trailing()
                RowEdgeSpacer()
            }

            ListDivider()
        }
    }

    @Composable
    fun FingerprintEntry(viewModel: AccessoryShareViewModel) {
        // collectAsState recomposes this function each time the view model emits a new
        // AccessoryShareState; only the current value is passed down.
        val state = viewModel.state.collectAsState()

        // Remembering the method references, keyed on the view model, hands FingerprintDialog the
        // same callback instances on every recomposition so its parameters compare equal. A
        // different view model produces new references.
        val onKeypadClicked = remember(viewModel) { viewModel::onKeypadClicked }
        val onFingerScannerClicked = remember(viewModel) { viewModel::onFingerScannerClicked }
        val onNextClicked = remember(viewModel) { viewModel::onNextClicked }
        val onSkipClicked = remember(viewModel) { viewModel::onSkipClicked }
        val onCancelClicked = remember(viewModel) { viewModel::onCancelClicked }

        FingerprintDialog(
            state = state.value,
            onCancelFlowClicked = onCancelClicked,
            onFingerScannerClicked = onFingerScannerClicked,
            onNextClicked = onNextClicked,
            onSkipClicked = onSkipClicked,
            onKeypadClicked = onKeypadClicked
        )
    }

    @JvmStatic
    @Composable
    fun FingerprintDialog(
        state: AccessoryShareState,
        onKeypadClicked: () -> Unit,
        onFingerScannerClicked: () -> Unit,
        onNextClicked: () -> Unit,
        onCancelFlowClicked: () -> Unit,
        onSkipClicked: () -> Unit
    ) {

        // Cancelling the flow has to be confirmed first
        val showCancelDialog = remember { mutableStateOf(false) }
        // The flag is set only by the top bar's close action, so the confirmation dialog appears
        // only after the user tries to close.
        if (showCancelDialog.value) {

            // Dismissing from outside and pressing the "no" button both just clear the flag and
            // leave the flow running. The confirm button first calls onCancelFlowClicked and then
            // toggles the flag.
            SettingsDialogs.AlertDialogWithActions(
                onDismissRequest = remember { { showCancelDialog.value = false } },
                title = res(R.string.discard_access),
                text = res(R.string.are_you_sure_access),
                confirmButton = confirmButton(
                    text = res(R.string.yes_cancel),
                    onClick = remember(onCancelFlowClicked) {
                        { onCancelFlowClicked(); showCancelDialog.toggle() }
                    }
                ),
                dismissButton = dismissButton(
                    text = res(R.string.no_back),
                    onClick = remember { { showCancelDialog.value = false } }
                )
            )
        }

        // The close button never cancels directly; it only raises the confirmation flag checked
        // above.
        ScreenContent(
            topBar = {
                CloseTopBar(onClose = { showCancelDialog.value = true })
            }
        ) {
            // Keypad, scanner, next and skip handling all go to the widget along with the current
            // state.
            KeypadInputWidget(
                state = state,
                onKeypad = onKeypadClicked,
                onFingerScanner = onFingerScannerClicked,
                onNext = onNextClicked,
                onSkip = onSkipClicked
            )
        }
    }

}
