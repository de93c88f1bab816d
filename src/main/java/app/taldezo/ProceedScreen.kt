/*
 * Turns a ProceedViewModel into the proceed screen: a product and a dialog flag are remembered, a
 * confirmation dialog is shown while the flag is set, click handlers are built, and everything is
 * handed to ProceedLayout. ProceedLayout places a close button, a second slot and
 * ProceedPanelContent variant 0 inside QrScannerLayout. Both functions compute a dirty mask from
 * the changed bits and skip their body when nothing relevant changed and the composer allows
 * skipping. Handlers that capture the view model are rebuilt whenever it changes. Both functions
 * register a restart scope holding their original arguments, so they can be run again on their
 * own.
 */
package app.taldezo

import app.ui4.ModifierCalls

import app.ui4.ColorSchemeCalls
import app.compose.ComposableLambdaCalls
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableStateOf

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import app.collection2.BooleanStateAction
import app.actions.ConfirmDialogAction
import app.collection2.NavigationAction
import app.ui3.QrScannerLayout
import app.util.HashHelper
import chart.CommonUtils
import app.productui.productNameRes
import app.ui.screens2.DialogComposables
import app.res.ComposerStrings as StringResources
import com.bravenex.ralsarix.R
import com.bravenex.xlockprotocol.dto.XLProduct
import kotlin.reflect.KFunction

fun ProceedScreen(viewModel: ProceedViewModel, n: Composer, changed: Int) {
    n.startRestartGroup(155566318)
    // Only the view model is tracked. If it changed, dirty gets 4, otherwise 2, OR-ed with
    // changed; for example, changed 0 with the same view model gives 2, so (2 and 3) == 2 and the
    // body can be skipped.
    val dirty = (if (n.changed(viewModel)) 4 else 2) or changed
    if ((dirty and 3) == 2 && n.skipping) {
        n.skipToGroupEnd()
    } else {
        n.startReplaceGroup(1849434622)
        // The product is remembered with no key, so viewModel.screen.qrCode.xlProduct is read only
        // the first time this position is composed and is kept from then on.
        var rememberedProduct = n.rememberedValue()
        val empty = Composer.Empty
        if (rememberedProduct === empty) {
            rememberedProduct = viewModel.screen.qrCode.xlProduct
            n.updateRememberedValue(rememberedProduct)
        }
        val product = rememberedProduct as XLProduct
        var rememberedState = run { n.endReplaceGroup(); n.startReplaceGroup(1849434622); n.rememberedValue() }
        if (rememberedState === empty) {
            // The dialog flag starts as false, so no dialog appears until an action sets it; the
            // remembered state survives recomposition.
            rememberedState = mutableStateOf(false)
            n.updateRememberedValue(rememberedState)
        }
        val showSimulateScanBlockerDialog = rememberedState as MutableState<Boolean>
        // The dialog and all of its remembered actions are built only when this call returns true
        // for showSimulateScanBlockerDialog.
        if (CommonUtils.readStateValue(n, false, -824616437, showSimulateScanBlockerDialog) as Boolean) {
            val title = StringResources.stringResource(R.string.accDlg_titleEnsure, n)
            val text = StringResources.stringResource(R.string.accDlg_descEnsure, n)
            val confirmText = StringResources.stringResource(R.string.simulate, n)
            n.startReplaceGroup(-1633490746)
            // (dirty and 0xe) == 4 means the view model changed, so the confirm action is
            // recreated to capture the current instance; the dismiss actions below capture only
            // the flag and are created once.
            val viewModelChanged = (dirty and 0xe) == 4
            var confirmAction = n.rememberedValue()
            if (viewModelChanged || confirmAction === empty) {
                confirmAction = ConfirmDialogAction(2, viewModel, showSimulateScanBlockerDialog)
                n.updateRememberedValue(confirmAction)
            }
            val confirmButton = HashHelper.buttonAfterGroup(n, false, confirmText, confirmAction as () -> Unit)
            val dismissText = StringResources.stringResource(R.string.cancel, n)
            n.startReplaceGroup(5004770)
            var dismissAction = n.rememberedValue()
            if (dismissAction === empty) {
                dismissAction = BooleanStateAction(showSimulateScanBlockerDialog, 8)
                n.updateRememberedValue(dismissAction)
            }
            val dismissButton = HashHelper.buttonBetweenGroups(5004770, n, dismissText, dismissAction as () -> Unit, false)
            var dismissRequest = n.rememberedValue()
            if (dismissRequest === empty) {
                dismissRequest = BooleanStateAction(showSimulateScanBlockerDialog, 9)
                n.updateRememberedValue(dismissRequest)
            }
            val onDismissRequest = dismissRequest as () -> Unit
            n.endReplaceGroup()
            // The dismiss request, the text, the two buttons and the title go into
            // AlertDialogWithActions, with null passed for one slot.
            DialogComposables.AlertDialogWithActions(
                onDismissRequest, text, confirmButton, dismissButton, null, title, n, 6, 16
            )
        }
        n.endReplaceGroup()
        // The display name is looked up from the remembered product, not from the view model's
        // current product.
        val name = StringResources.stringResource(productNameRes(product), n)
        n.startReplaceGroup(5004770)
        val viewModelDirty = dirty and 0xe
        var proceedAction = n.rememberedValue()
        // Bound method references are cached and replaced only when the view model changes, so the
        // layout keeps receiving the same instance and its changedInstance checks can skip.
        if (viewModelDirty == 4 || proceedAction === empty) {
            proceedAction = viewModel::onProceedClicked
            n.updateRememberedValue(proceedAction)
        }
        val proceedFunction = proceedAction as KFunction<*>
        n.endReplaceGroup()
        val onProceedClicked = proceedFunction as () -> Unit
        n.startReplaceGroup(5004770)
        var tutorialAction = n.rememberedValue()
        if (viewModelDirty == 4 || tutorialAction === empty) {
            tutorialAction = viewModel::showTutorial
            n.updateRememberedValue(tutorialAction)
        }
        val tutorialFunction = tutorialAction as KFunction<*>
        n.endReplaceGroup()
        val onShowTutorialClicked = tutorialFunction as () -> Unit
        n.startReplaceGroup(-1746271574)
        var cancelAction = n.rememberedValue()
        if (viewModelDirty == 4 || cancelAction === empty) {
            // The cancel handler is the only handler passed to the layout that also receives the
            // product and the dialog flag.
            cancelAction = CancelProcessAction(product, viewModel, showSimulateScanBlockerDialog, 1)
            n.updateRememberedValue(cancelAction)
        }
        val onCancelProcessClicked = cancelAction as () -> Unit
        n.endReplaceGroup()
        // changed is 0, so ProceedLayout compares each of the four arguments itself instead of
        // trusting the caller's bits.
        ProceedLayout(name, onProceedClicked, onShowTutorialClicked, onCancelProcessClicked, n, 0)
    }
    val endRestartGroup = n.endRestartGroup()
    // endRestartGroup() returns null when no restart scope was recorded. The scope is given the
    // view model and the caller's changed value, not dirty.
    endRestartGroup?.updateScope(ControllerImpl(viewModel, changed, 1))
}

fun ProceedLayout(
    productName: String,
    onProceedClicked: () -> Unit,
    onShowTutorialClicked: () -> Unit,
    onCancelProcessClicked: () -> Unit,
    n: Composer,
    changed: Int
) {
    // Each argument has its own bit slot: productName in 0x6, the proceed handler in 0x30, the
    // tutorial handler in 0x180 and the cancel handler in 0xc00. In each slot the lower bit means
    // unchanged and the upper bit means changed.
    n.startRestartGroup(-6861757)
    var dirty: Int
    // When the caller leaves a slot at 0, the value is compared here; strings go through changed,
    // and lambdas through changedInstance, which compares by identity.
    if ((changed and 6) == 0) {
        dirty = (if (n.changed(productName)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (n.changedInstance(onProceedClicked)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (n.changedInstance(onShowTutorialClicked)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (n.changedInstance(onCancelProcessClicked)) 2048 else 1024)
    }
    // The body is skipped only when every slot reports unchanged and bit 1 is clear: 2|16|128|1024
    // = 1170. If productName changed, 4 replaces 2, the masked value becomes 1168, and the layout
    // runs.
    if ((dirty and 0x493) == 1170 && n.skipping) {
        n.skipToGroupEnd()
    } else {
        // The layout fills the screen, paints the theme's background colour as a rectangle, adds
        // navigation-bar padding, and fills three composable slots.
        QrScannerLayout(
            ModifierCalls.navigationBarsPadding(
                ModifierCalls.background(
                    Modifier.fillMaxSize(1.0f),
                    n.consume(ColorSchemeCalls.LocalColors).background,
                    RectangleShape
                )
            ),
            0.0f,
            ComposableLambdaCalls.composableLambda(-298349666, CloseButtonContent(0, onCancelProcessClicked), n),
            ComposableLambdaCalls.composableLambda(-1049898819, ComposeLambda(3), n),
            ComposableLambdaCalls.composableLambda(
                -1801447972,
                ProceedPanelContent(0, productName, onProceedClicked, onShowTutorialClicked),
                n
            ),
            n,
            224256,
            6
        )
    }

    val endRestartGroup2 = n.endRestartGroup()
    // The restart scope keeps all four arguments and the original changed value, so a restart
    // reuses them without going through ProceedScreen.
    endRestartGroup2?.updateScope(ComposeLambdas(productName, onProceedClicked, onShowTutorialClicked, onCancelProcessClicked, changed, 0))
}
