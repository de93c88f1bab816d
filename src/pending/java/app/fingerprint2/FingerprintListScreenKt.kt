package app.fingerprint2

import androidx.compose.runtime.X_2
import app.accessory.user.ScreenContentLambda
import app.keypad.ScreenContent
import app.lambdas.StateLambda
import app.ui.screens2.AlertDialogWithActions
import app.res.ComposerStrings as StringResources
import app.ui4.titledHeader
import buttons.HashHelper
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dto.FingerprintDto
import com.bravenex.ralsarix.screen.wizard.bordo.FingerprintListScreenContent
import com.bravenex.ralsarix.screen.wizard.bordo.FingerprintListViewModel
import groups.ComposerGroups
import kotlin.reflect.KFunction
import app.bridge.wizard.ScreenLambdaAdapter
import app.bridge.wizard.ScreenRefAdapter
import app.bridge.wizard.WizardActionLambda

/**
 * Collects model.state, owns the delete-dialog flag, and wires the view model's handlers into
 * FingerprintListContent.
 */
fun FingerprintListScreen(model: FingerprintListViewModel, composer: androidx.compose.runtime.n_2, changed: Int) {
    composer.b0(-1377302178)
    // The model bit is 4 when composer.j(model) is true, 2 otherwise. Only composer.S() runs when
    // (bits and 3) equals 2 while composer.C() holds.
    if ((((if (composer.j(model)) 4 else 2) or changed) and 3) == 2 && composer.C()) {
        composer.S()
    } else {
        val state = androidx.compose.runtime.c_2.m(model.state, null, composer, 1)
        composer.Z(1849434622)
        // The flag starts as false, is stored with composer.k0 and is read back on later passes.
        // k_2.a marks a slot not yet filled.
        var showDeleteDialogValue = composer.M()
        val empty = androidx.compose.runtime.k_2.a
        if (showDeleteDialogValue === empty) {
            showDeleteDialogValue = androidx.compose.runtime.c_2.z(false)
            composer.k0(showDeleteDialogValue)
        }
        val showDeleteDialog = showDeleteDialogValue as X_2
        // The dialog is built only while the flag reads true.
        if (ComposerGroups.readInNewGroup(composer, false, -737458466, showDeleteDialog) as Boolean) {
            val dialogTitle = StringResources.stringResource(R.string.fingerprint_delete_dialog_title, composer)
            val dialogMessage = StringResources.stringResource(R.string.fingerprint_delete_dialog_message, composer)
            val wizardAction = StringResources.stringResource(R.string.wizard_action_yes, composer)
            composer.Z(-1633490746)
            val confirmChanged = composer.j(model)
            var onConfirm = composer.M()
            // The confirm action is rebuilt whenever composer.j(model) reports a change, so it
            // binds the current model. The two dismiss actions depend only on showDeleteDialog and
            // are created once.
            if (confirmChanged || onConfirm === empty) {
                onConfirm = WizardActionLambda(14, model, showDeleteDialog)
                composer.k0(onConfirm)
            }
            val confirmButton = HashHelper.confirmButton(composer, false, wizardAction, onConfirm as () -> Unit)
            val wizardAction2 = StringResources.stringResource(R.string.wizard_action_no, composer)
            composer.Z(5004770)
            var onDismissClick = composer.M()
            if (onDismissClick === empty) {
                onDismissClick = StateLambda(showDeleteDialog, 29)
                composer.k0(onDismissClick)
            }
            val dismissButton =
                HashHelper.dismissButton(5004770, composer, wizardAction2, onDismissClick as () -> Unit, false)
            var onDismissRequest = composer.M()
            if (onDismissRequest === empty) {
                onDismissRequest = DialogStateAction(showDeleteDialog, 0)
                composer.k0(onDismissRequest)
            }
            val onDismiss = onDismissRequest as () -> Unit
            composer.q(false)
            AlertDialogWithActions(
                onDismiss,
                dialogMessage,
                confirmButton,
                dismissButton,
                null,
                dialogTitle,
                composer,
                6,
                16,
            )
        }
        composer.q(false)
        // state.value must be a FingerprintListState, or the cast throws ClassCastException.
        val fingerprints = (state.value as FingerprintListState).fingerprints
        val overline = model.screen.deviceName
        composer.Z(5004770)
        val addChanged = composer.j(model)
        var addValue = composer.M()
        if (addChanged || addValue === empty) {
            // invoke() dispatches on the last argument alone: 0 runs the add-fingerprint
            // navigation. The name and signature strings should stay in line with that action.
            val reflectiveFunction = FingerprintNavigationAction(
                0, model, FingerprintListViewModel::class.java, "onAddFingerprintClicked",
                "onAddFingerprintClicked()V", 0, 0
            )
            composer.k0(reflectiveFunction)
            addValue = reflectiveFunction
        }
        // Each cached reference is rebuilt when composer.j(model) reports a change, so a new model
        // never keeps a reference bound to the old one.
        val onAddFingerprintClicked = addValue as KFunction<*>
        composer.q(false)
        composer.Z(5004770)
        val editChanged = composer.j(model)
        var editValue = composer.M()
        if (editChanged || editValue === empty) {
            val reflectiveFunction = ScreenRefAdapter(
                1, model, FingerprintListViewModel::class.java, "editFingerprint",
                "editFingerprint(Lcom/bravenex/ralsarix/dto/FingerprintDto;)V", 0, 19
            )
            composer.k0(reflectiveFunction)
            editValue = reflectiveFunction
        }
        val editFingerprint = editValue as KFunction<*>
        composer.q(false)
        composer.Z(5004770)
        val deleteChanged = composer.j(model)
        var deleteValue = composer.M()
        if (deleteChanged || deleteValue === empty) {
            val reflectiveFunction = ScreenRefAdapter(
                1, model, FingerprintListViewModel::class.java, "deleteFingerprint",
                "deleteFingerprint(Lcom/bravenex/ralsarix/dto/FingerprintDto;)V", 0, 20
            )
            composer.k0(reflectiveFunction)
            deleteValue = reflectiveFunction
        }
        val deleteFingerprint = deleteValue as KFunction<*>
        composer.q(false)
        composer.Z(5004770)
        val doneChanged = composer.j(model)
        var doneValue = composer.M()
        if (doneChanged || doneValue === empty) {
            // Action 1 selects the leave-list navigation in FingerprintNavigationAction.
            val reflectiveFunction = FingerprintNavigationAction(
                0, model, FingerprintListViewModel::class.java, "onDoneClicked", "onDoneClicked()V", 0, 1
            )
            composer.k0(reflectiveFunction)
            doneValue = reflectiveFunction
        }
        val onDoneClicked = doneValue as KFunction<*>
        composer.q(false)
        // The header content gets the same showDeleteDialog state that gates the dialog above.
        FingerprintListContent(
            fingerprints,
            overline,
            onAddFingerprintClicked as () -> Unit,
            editFingerprint as (FingerprintDto) -> Unit,
            deleteFingerprint as (FingerprintDto) -> Unit,
            onDoneClicked as () -> Unit,
            C0.h_2.e(-897355320, FingerprintListScreenContent(model, showDeleteDialog), composer),
            composer,
            1572864,
        )
    }
    // When composer.u() returns a scope, it is given a ScreenLambdaAdapter carrying the same model
    // and changed.
    val endRestartGroup = composer.u()
    if (endRestartGroup != null) {
        endRestartGroup.d = ScreenLambdaAdapter(model, changed, 17)
    }
}

/**
 * Builds the titled list header. The rows come from fingerprints and the four callbacks.
 */
fun FingerprintListContent(
    fingerprints: List<FingerprintDto>,
    overline: String,
    onAddFingerprintClicked: () -> Unit,
    editFingerprint: (FingerprintDto) -> Unit,
    deleteFingerprint: (FingerprintDto) -> Unit,
    onDoneClicked: () -> Unit,
    content: C0.g_2,
    composer: androidx.compose.runtime.n_2,
    changed: Int,
) {
    composer.b0(479823267)
    // Each argument adds a bit pair: the higher value (4, 32, 256, 2048, 16384, 131072) when
    // composer.h or composer.j returns true, the lower otherwise. It skips only when the masked
    // result equals 599186 while composer.C() holds.
    if (((changed or (if (composer.h(fingerprints)) 4 else 2) or (if (composer.h(overline)) 32 else 16)
                or (if (composer.j(onAddFingerprintClicked)) 256 else 128)
                or (if (composer.j(editFingerprint)) 2048 else 1024)
                or (if (composer.j(deleteFingerprint)) 16384 else 8192)
                or (if (composer.j(onDoneClicked)) 131072 else 65536)) and 0x92493) == 599186 && composer.C()
    ) {
        composer.S()
    } else {
        // This flag is local to this composable and separate from the one in
        // FingerprintListScreen. ScreenContentLambda receives this one.
        composer.Z(1849434622)
        var showDialogValue = composer.M()
        if (showDialogValue === androidx.compose.runtime.k_2.a) {
            showDialogValue = androidx.compose.runtime.c_2.z(false)
            composer.k0(showDialogValue)
        }
        val showDeleteDialog = showDialogValue as X_2
        composer.q(false)
        titledHeader(
            StringResources.stringResource(R.string.fingerprint_title, composer),
            G0.m_2.s,
            null,
            content,
            0.0f,
            0.0f,
            false,
            false,
            null,
            C0.h_2.e(
                106075037,
                ScreenContentLambda(
                    fingerprints,
                    onAddFingerprintClicked,
                    onDoneClicked,
                    overline,
                    showDeleteDialog,
                    editFingerprint,
                    deleteFingerprint,
                ),
                composer,
            ),
            composer,
            805309488,
            500,
        )
    }
    // The restart scope gets every argument, including changed, through ScreenContent.
    val endRestartGroup = composer.u()
    if (endRestartGroup != null) {
        endRestartGroup.d = ScreenContent(
            fingerprints,
            overline,
            onAddFingerprintClicked,
            editFingerprint,
            deleteFingerprint,
            onDoneClicked,
            content,
            changed,
        )
    }
}
