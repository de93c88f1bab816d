/*
 * Composes the fingerprint list screen in two layers. FingerprintListScreen collects the view
 * model's state, keeps a remembered delete-dialog flag and shows an AlertDialogWithActions while
 * that flag is true. It also builds remembered callbacks bound to the model.
 * FingerprintListContent receives the fingerprint list, the device name and those callbacks, and
 * lays them out under a titled header. Both functions open a restart group, skip when their change
 * bits show nothing new, and register a restart lambda that reruns them with the same arguments.
 * Each remembered value sits in its own replace group, so the order of remember calls must stay
 * the same on every pass.
 */
@file:JvmName("FingerprintListScreenKt")

package app.fingerprint2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.compose.ComposableLambdaCalls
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

fun FingerprintListScreen(model: FingerprintListViewModel, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1377302178)
    // The model bit is 4 when composer.changedInstance(model) is true, 2 otherwise. Only composer.skipToGroupEnd() runs when
    // (bits and 3) equals 2 while composer.skipping holds.
    if ((((if (composer.changedInstance(model)) 4 else 2) or changed) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The model's state flow is collected into a Compose State, so every new emission
        // schedules recomposition of this group. The value is cast to FingerprintListState further
        // down.
        val state = (@Composable { model.state.collectAsState() } as (Composer, Int) -> State<Any?>)(composer, 1)
        composer.startReplaceGroup(1849434622)
        // The flag starts as false, is stored with composer.updateRememberedValue and is read back on later passes.
        // Composer.Empty marks a slot not yet filled.
        var showDeleteDialogValue = composer.rememberedValue()
        val empty = Composer.Empty
        if (showDeleteDialogValue === empty) {
            showDeleteDialogValue = mutableStateOf(false)
            composer.updateRememberedValue(showDeleteDialogValue)
        }
        val showDeleteDialog = showDeleteDialogValue as MutableState<Boolean>
        // The dialog and its three strings are composed only on passes where the flag reads true,
        // so they leave the composition as soon as the flag is cleared.
        if (ComposerGroups.readInNewGroup(composer, false, -737458466, showDeleteDialog) as Boolean) {
            val dialogTitle = StringResources.stringResource(R.string.fingerprint_delete_dialog_title, composer)
            val dialogMessage = StringResources.stringResource(R.string.fingerprint_delete_dialog_message, composer)
            val wizardAction = StringResources.stringResource(R.string.wizard_action_yes, composer)
            composer.startReplaceGroup(-1633490746)
            val confirmChanged = composer.changedInstance(model)
            var onConfirm = composer.rememberedValue()
            // The confirm action is rebuilt whenever composer.changedInstance(model) reports a change, so it
            // binds the current model. The two dismiss actions depend only on showDeleteDialog and
            // are created once.
            if (confirmChanged || onConfirm === empty) {
                // The confirm action carries both the model and the dialog flag.
                onConfirm = WizardActionLambda(14, model, showDeleteDialog)
                composer.updateRememberedValue(onConfirm)
            }
            // The confirm and dismiss buttons are built as composable slots and passed into the
            // dialog rather than composed in place.
            val confirmButton = HashHelper.confirmButton(composer, false, wizardAction, onConfirm as () -> Unit)
            val wizardAction2 = StringResources.stringResource(R.string.wizard_action_no, composer)
            composer.startReplaceGroup(5004770)
            var onDismissClick = composer.rememberedValue()
            if (onDismissClick === empty) {
                onDismissClick = StateLambda(showDeleteDialog, 29)
                composer.updateRememberedValue(onDismissClick)
            }
            val dismissButton =
                HashHelper.dismissButton(5004770, composer, wizardAction2, onDismissClick as () -> Unit, false)
            var onDismissRequest = composer.rememberedValue()
            if (onDismissRequest === empty) {
                // The dismiss request, for example an outside tap, gets its own remembered action
                // separate from the No button's action, but both hold the same flag.
                onDismissRequest = DialogStateAction(showDeleteDialog, 0)
                composer.updateRememberedValue(onDismissRequest)
            }
            val onDismiss = onDismissRequest as () -> Unit
            composer.endReplaceGroup()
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
        composer.endReplaceGroup()
        // If the model emits any state that is not a FingerprintListState, this cast throws.
        val fingerprints = (state.value as FingerprintListState).fingerprints
        // The device name from the model's screen is shown as the overline above the list.
        val overline = model.screen.deviceName
        composer.startReplaceGroup(5004770)
        val addChanged = composer.changedInstance(model)
        var addValue = composer.rememberedValue()
        if (addChanged || addValue === empty) {
            // The reference has arity 0 and action code 0, so invoking it runs the add-fingerprint
            // navigation branch of FingerprintNavigationAction.invoke.
            val reflectiveFunction = FingerprintNavigationAction(
                0, model, FingerprintListViewModel::class.java, "onAddFingerprintClicked",
                "onAddFingerprintClicked()V", 0, 0
            )
            composer.updateRememberedValue(reflectiveFunction)
            addValue = reflectiveFunction
        }
        // Each cached reference is rebuilt when composer.changedInstance(model) reports a change, so a new model
        // never keeps a reference bound to the old one.
        val onAddFingerprintClicked = addValue as KFunction<*>
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        val editChanged = composer.changedInstance(model)
        var editValue = composer.rememberedValue()
        if (editChanged || editValue === empty) {
            // The edit and delete references have arity 1 and take the FingerprintDto of the row
            // they act on.
            val reflectiveFunction = ScreenRefAdapter(
                1, model, FingerprintListViewModel::class.java, "editFingerprint",
                "editFingerprint(Lcom/bravenex/ralsarix/dto/FingerprintDto;)V", 0, 19
            )
            composer.updateRememberedValue(reflectiveFunction)
            editValue = reflectiveFunction
        }
        val editFingerprint = editValue as KFunction<*>
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        val deleteChanged = composer.changedInstance(model)
        var deleteValue = composer.rememberedValue()
        if (deleteChanged || deleteValue === empty) {
            val reflectiveFunction = ScreenRefAdapter(
                1, model, FingerprintListViewModel::class.java, "deleteFingerprint",
                "deleteFingerprint(Lcom/bravenex/ralsarix/dto/FingerprintDto;)V", 0, 20
            )
            composer.updateRememberedValue(reflectiveFunction)
            deleteValue = reflectiveFunction
        }
        val deleteFingerprint = deleteValue as KFunction<*>
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        val doneChanged = composer.changedInstance(model)
        var doneValue = composer.rememberedValue()
        if (doneChanged || doneValue === empty) {
            // Action code 1 selects the back-navigation branch of FingerprintNavigationAction,
            // which returns from the list according to the screen's scenario.
            val reflectiveFunction = FingerprintNavigationAction(
                0, model, FingerprintListViewModel::class.java, "onDoneClicked", "onDoneClicked()V", 0, 1
            )
            composer.updateRememberedValue(reflectiveFunction)
            doneValue = reflectiveFunction
        }
        val onDoneClicked = doneValue as KFunction<*>
        composer.endReplaceGroup()
        // The function references are cast to plain function types. FingerprintNavigationAction
        // implements Function0, so the two navigation casts hold. The flag 1572864 is 3 shifted
        // left by 19, which fills the change-bit slot of the seventh argument, content.
        FingerprintListContent(
            fingerprints,
            overline,
            onAddFingerprintClicked as () -> Unit,
            editFingerprint as (FingerprintDto) -> Unit,
            deleteFingerprint as (FingerprintDto) -> Unit,
            onDoneClicked as () -> Unit,
            ComposableLambdaCalls.rememberComposableLambda(-897355320, FingerprintListScreenContent(model, showDeleteDialog), composer),
            composer,
            1572864,
        )
    }
    // When composer.endRestartGroup() returns a scope, it is given a ScreenLambdaAdapter carrying the same model
    // and changed.
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(ScreenLambdaAdapter(model, changed, 17))
    }
}

/**
 * Stateless layout for the fingerprint list. Everything it shows and every action comes from its
 * arguments, apart from one remembered dialog flag.
 */
fun FingerprintListContent(
    fingerprints: List<FingerprintDto>,
    overline: String,
    onAddFingerprintClicked: () -> Unit,
    editFingerprint: (FingerprintDto) -> Unit,
    deleteFingerprint: (FingerprintDto) -> Unit,
    onDoneClicked: () -> Unit,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(479823267)
    // Each argument adds a bit pair: the higher value (4, 32, 256, 2048, 16384, 131072) when
    // composer.changed or composer.changedInstance returns true, the lower otherwise. It skips only when the masked
    // result equals 599186 while composer.skipping holds.
    if (((changed or (if (composer.changed(fingerprints)) 4 else 2) or (if (composer.changed(overline)) 32 else 16)
                or (if (composer.changedInstance(onAddFingerprintClicked)) 256 else 128)
                or (if (composer.changedInstance(editFingerprint)) 2048 else 1024)
                or (if (composer.changedInstance(deleteFingerprint)) 16384 else 8192)
                or (if (composer.changedInstance(onDoneClicked)) 131072 else 65536)) and 0x92493) == 599186 && composer.skipping
    ) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(1849434622)
        // This remembered flag is a separate state object from the one FingerprintListScreen
        // carries inside content. Only this one reaches ScreenContent.
        var showDialogValue = composer.rememberedValue()
        if (showDialogValue === Composer.Empty) {
            showDialogValue = mutableStateOf(false)
            composer.updateRememberedValue(showDialogValue)
        }
        val showDeleteDialog = showDialogValue as MutableState<Boolean>
        composer.endReplaceGroup()
        // The caller's content lambda fills one slot of titledHeader. The list body is passed as a
        // second remembered composable lambda.
        titledHeader(
            StringResources.stringResource(R.string.fingerprint_title, composer),
            Modifier,
            null,
            content,
            0.0f,
            0.0f,
            false,
            false,
            null,
            ComposableLambdaCalls.rememberComposableLambda(
                106075037,
                ScreenContent(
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
    // The restart lambda gets all seven arguments plus the original changed value, so a restart
    // recomposes with the same inputs.
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(ScreenContentLambda(
            fingerprints,
            overline,
            onAddFingerprintClicked,
            editFingerprint,
            deleteFingerprint,
            onDoneClicked,
            content,
            changed,
        ) as (Composer, Int) -> Unit)
    }
}
