package app.taldezo

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.collection2.CallbackInvoker
import app.collection2.NavigationAction
import app.productui.productNameRes
import com.bravenex.ralsarix.R

/**
 * The screen after the batteries of a product were inserted (Screen.TaldeZoInserted), laid out as
 * the proceed screen: going on goes straight to activation (NavigationAction 1), the tutorial
 * shows the product's pages first (NavigationAction 2), and cancelling asks first for a cylinder
 * (ActionLambda 0 raises the dialog, whose confirm goes home: CallbackInvoker 1) and otherwise
 * goes home at once.
 */
@Composable
fun TaldeZoScreen(viewModel: TaldeZoViewModel) {
    val product = remember(viewModel) { viewModel.screen.qrCode.xlProduct }
    val showLeaveDialog: MutableState<Boolean> = remember { mutableStateOf(false) }
    if (showLeaveDialog.value) {
        val onConfirm = remember(viewModel) { CallbackInvoker(1, viewModel, showLeaveDialog) }
        AlertDialog(
            onDismissRequest = { showLeaveDialog.value = false },
            text = { Text(stringResource(R.string.general_message_cancel_prompt)) },
            confirmButton = {
                TextButton(onClick = { onConfirm() }) { Text(stringResource(R.string.yes)) }
            },
            dismissButton = {
                TextButton(onClick = { showLeaveDialog.value = false }) { Text(stringResource(R.string.cancel)) }
            },
        )
    }
    val name = stringResource(productNameRes(product))
    val onProceed = remember(viewModel) { NavigationAction(viewModel, 1) }
    val onShowTutorial = remember(viewModel) { NavigationAction(viewModel, 2) }
    val onCancel = remember(viewModel) { ActionLambda(product, viewModel, showLeaveDialog, 0) }
    ProceedLayout(name, onProceed, onShowTutorial, { onCancel() }, currentComposer, 0)
}

/** The call form of the navigation destinations (view model, composer, changed flags). */
@JvmName("TaldeZoScreenCall")
fun TaldeZoScreen(viewModel: TaldeZoViewModel, composer: Composer, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    (@Composable { TaldeZoScreen(viewModel) } as (Composer, Int) -> Unit)(composer, changed)
}
