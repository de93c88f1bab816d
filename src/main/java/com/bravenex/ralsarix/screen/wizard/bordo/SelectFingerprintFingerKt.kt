/*
 * Builds a wizard step for choosing a hand and a finger. A stateful screen composable reads the
 * view model and its state flow, and a stateless layout draws the choices. The screen remembers
 * callbacks keyed on the model instance, shows an alert dialog while its dialog flag is true, and
 * passes that flag to FingerprintScreenContent as well. The layout keeps separate flags for the
 * hand and finger picker dialogs, passes them to ScreenContentLambda, and routes picks back
 * through onHandSelected and onFingerSelected. Both functions end by registering a restart lambda
 * with their original arguments, so the runtime can recompose each one on its own.
 */
@file:JvmName("SelectFingerprintFingerKt")

package com.bravenex.ralsarix.screen.wizard.bordo

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import chart.CommonUtils
import app.bridge.wizard.ScreenLambdaAdapter
import app.bridge.wizard.WizardActionLambda
import app.compose.ComposableLambda
import app.compose.ComposableLambdaCalls as ComposableLambdas
import app.fingerprint2.SelectFingerprintState
import app.fingerprint2.ToggleAction
import app.lanlavel.setup.LanlaVelSetupAction
import app.lock.ui3.CallbackWrapper
import lockaccess.DispatchingAction
import app.ui.screens2.DialogComposables
import app.ui.screens2.HeaderSupport
import app.res.ComposerStrings as StringResources
import app.ui3.DismissibleDialogKt
import app.ui4.ButtonCalls
import app.util.HashHelper
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

fun SelectFingerprintFingerScreen(
    model: SelectFingerprintFingerViewModel, composer: Composer, changed: Int
) {
    composer.startRestartGroup(-579057041)
    // Bit 4 marks the model instance as changed and 2 as unchanged; the check below skips only for
    // 2 with the low bit clear and a skipping composer.
    val dirty = changed or if (composer.changedInstance(model)) 4 else 2
    if (dirty and 3 != 2 || !composer.skipping) {
        val value = model.stateHolder
        // The flow is collected with a null initial value, and the casts further down read its
        // current value as SelectFingerprintState.
        val collectAsState = value.collectAsState(null, composer, 1)
        val screen = model.screen
        val scenario = screen.scenario
        var enrollNew = true
        composer.startReplaceGroup(5004770)
        val backModelChanged = composer.changedInstance(model)
        // Rebuilt whenever the model instance changes, so the stored back action always targets
        // the current model.
        var onBack = composer.rememberedValue()
        if (backModelChanged || onBack == Composer.Empty) {
            onBack = DispatchingAction(27, model)
            composer.updateRememberedValue(onBack)
        }
        composer.endReplaceGroup()
        // enrollNew stays true only for BordoEnrollNew and ScannerEnrollNew, and it is passed as
        // the first argument of HandleBackPress.
        if (scenario !is SelectFingerprintFingerViewModel.Scenario.BordoEnrollNew && scenario !is SelectFingerprintFingerViewModel.Scenario.ScannerEnrollNew) {
            enrollNew = false
        }
        DismissibleDialogKt.HandleBackPress(
            enrollNew, onBack as Function0<Unit>, composer, 0, 0
        )
        composer.startReplaceGroup(1849434622)
        // Created once per composition position with no keys, so the flag survives recomposition
        // and is the same object handed to the top-bar content below.
        var dialogStateValue = composer.rememberedValue()
        if (dialogStateValue == Composer.Empty) {
            dialogStateValue = mutableStateOf(false)
            composer.updateRememberedValue(dialogStateValue)
        }
        val dialogState = dialogStateValue as MutableState<Boolean>
        // The alert and its buttons are composed only while the flag reads true.
        if (CommonUtils.readStateValue(composer, false, 1871946927, dialogState) as Boolean) {
            val title = StringResources.getString(2131821639, composer)
            val message = StringResources.getString(2131821640, composer)
            val actionText = StringResources.getString(2131820839, composer)
            composer.startReplaceGroup(-1633490746)
            val actionModelChanged = composer.changedInstance(model)
            // The action captures both model and flag and is rebuilt when the model instance
            // changes; the close and dismiss toggles capture only the flag, so they are built
            // once.
            var action = composer.rememberedValue()
            if (actionModelChanged || action == Composer.Empty) {
                action = WizardActionLambda(15, model, dialogState)
                composer.updateRememberedValue(action)
            }
            val actionButton = HashHelper.buttonAfterGroup(composer, false, actionText, action as Function0<Unit>)
            val closeText = StringResources.getString(2131820773, composer)
            composer.startReplaceGroup(5004770)
            var closeAction = composer.rememberedValue()
            if (closeAction == Composer.Empty) {
                closeAction = ToggleAction(dialogState, 3)
                composer.updateRememberedValue(closeAction)
            }
            val closeButton = HashHelper.buttonBetweenGroups(5004770, composer, closeText, closeAction as Function0<Unit>, false)
            var dismissAction = composer.rememberedValue()
            if (dismissAction == Composer.Empty) {
                dismissAction = ToggleAction(dialogState, 4)
                composer.updateRememberedValue(dismissAction)
            }
            composer.endReplaceGroup()
            // The model-bound action button is passed as cancelBtnData, the close button as
            // confirmBtnData and the message text as confirmText; no dismiss button is given.
            DialogComposables.AlertDialogWithActions(
                onDismiss = dismissAction as kotlin.Function0<Unit>,
                confirmText = message,
                cancelBtnData = actionButton,
                confirmBtnData = closeButton,
                dismissBtnData = null,
                title = title,
                composer,
                6,
                16
            )
        }
        composer.endReplaceGroup()
        // Both values come from the current snapshot of the collected state and may be null, which
        // the layout's parameters allow.
        val selectedHand = (collectAsState.value as SelectFingerprintState).selectedHand
        val selectedFinger = (collectAsState.value as SelectFingerprintState).selectedFinger
        composer.startReplaceGroup(5004770)
        val handModelChanged = composer.changedInstance(model)
        // Each method reference is remembered separately and replaced only when the model changes,
        // so the layout sees stable callback instances and its own skip check can pass.
        var onHandSelected = composer.rememberedValue()
        if (handModelChanged || onHandSelected == Composer.Empty) {
            onHandSelected = model::onHandSelected
            composer.updateRememberedValue(onHandSelected)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        val fingerModelChanged = composer.changedInstance(model)
        var onFingerSelected = composer.rememberedValue()
        if (fingerModelChanged || onFingerSelected == Composer.Empty) {
            onFingerSelected = model::onFingerSelected
            composer.updateRememberedValue(onFingerSelected)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        val proceedModelChanged = composer.changedInstance(model)
        var onProceedClicked = composer.rememberedValue()
        if (proceedModelChanged || onProceedClicked == Composer.Empty) {
            onProceedClicked = model::onProceedClicked
            composer.updateRememberedValue(onProceedClicked)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        val cancelModelChanged = composer.changedInstance(model)
        var onCancelClicked = composer.rememberedValue()
        if (cancelModelChanged || onCancelClicked == Composer.Empty) {
            onCancelClicked = model::onCancelClicked
            composer.updateRememberedValue(onCancelClicked)
        }
        composer.endReplaceGroup()
        // The content lambda wraps a FingerprintScreenContent built with the same dialogState, so
        // the top-bar actions and the alert above share one flag.
        SelectFingerprintFingerLayout(
            selectedFinger = selectedFinger,
            selectedHand = selectedHand,
            fingerScannerName = screen.deviceName,
            onHandSelected = onHandSelected as Function1<String, Unit>,
            onFingerSelected = onFingerSelected as Function1<String, Unit>,
            composer = composer,
            content = ComposableLambdas.rememberComposableLambda(
                984301643,
                FingerprintScreenContent(model, dialogState),
                composer
            ),
            onProceedClicked = onProceedClicked as Function0<Unit>,
            onCancelClicked = onCancelClicked as Function0<Unit>,
            changed = 12582912
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda carries the model and the original changed flags, not dirty, so a
        // restart recomputes change bits from scratch.
        scope.updateScope(ScreenLambdaAdapter(model, changed, 18))
    }
}

/**
 * Every value and callback comes from the caller; only the two picker flags and the localized name
 * lists are remembered here.
 */
@Suppress("LongMethod", "LongParameterList")
fun SelectFingerprintFingerLayout(
    selectedHand: String?,
    selectedFinger: String?,
    fingerScannerName: String,
    onHandSelected: Function1<String, Unit>,
    onFingerSelected: Function1<String, Unit>,
    onProceedClicked: Function0<Unit>,
    onCancelClicked: Function0<Unit>,
    content: ComposableLambda,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1537140415)
    // Each parameter gets a 3-bit field, with the upper bit for changed and the lower for
    // unchanged: hand 4/2, finger 0x20/0x10, name 256/128, then the four callbacks at 2048/1024,
    // 16384/8192, 131072/65536 and 1048576/524288.
    val dirty = changed or
            (if (composer.changed(selectedHand)) 4 else 2) or
            (if (composer.changed(selectedFinger)) 0x20 else 0x10) or
            (if (composer.changed(fingerScannerName)) 256 else 128) or
            (if (composer.changedInstance(onHandSelected)) 2048 else 1024) or
            (if (composer.changedInstance(onFingerSelected)) 16384 else 8192) or
            (if (composer.changedInstance(onProceedClicked)) 131072 else 65536) or
            (if (composer.changedInstance(onCancelClicked)) 1048576 else 524288)

    // 0x492493 selects the unchanged bit of all seven fields plus bits 0x400000 and 0x1. Skipping
    // needs exactly 0x492492, a skipping composer and no caller bits that break the match. For
    // example, a new selectedFinger sets 0x20 instead of 0x10, so the masked value loses 0x10 and
    // the layout is redrawn.
    if (dirty and 0x492493 != 4793490 || !composer.skipping) {
        val context = composer.consume(LocalContext) as Context
        composer.startReplaceGroup(5004770)
        val fingerContextChanged = composer.changed(context)
        // Five finger names are read from resources in a fixed order and rebuilt only when the
        // context instance changes.
        var fingerNames = composer.rememberedValue()
        if (fingerContextChanged || fingerNames == Composer.Empty) {
            fingerNames = buildList {
                add(context.getString(2131821120))
                add(context.getString(2131821104))
                add(context.getString(2131821109))
                add(context.getString(2131821114))
                add(context.getString(2131821107))
            }
            composer.updateRememberedValue(fingerNames)
        }
        composer.endReplaceGroup()
        val list = fingerNames as List<String>
        composer.startReplaceGroup(5004770)
        val handContextChanged = composer.changed(context)
        var handNames = composer.rememberedValue()
        // Two hand names, handled the same way as the finger list.
        if (handContextChanged || handNames == Composer.Empty) {
            handNames = buildList {
                add(context.getString(2131821160))
                add(context.getString(2131821161))
            }
            composer.updateRememberedValue(handNames)
        }
        val list2 = handNames as List<String>
        // Each picker flag starts false and is stored once; the two flags are independent, so each
        // picker opens and closes on its own.
        var fingerDialogValue = HashHelper.rememberedInGroup(1849434622, composer, false)
        if (fingerDialogValue == Composer.Empty) {
            fingerDialogValue = mutableStateOf(false)
            composer.updateRememberedValue(fingerDialogValue)
        }
        val fingerDialogState = fingerDialogValue as MutableState<Boolean>
        var handDialogValue = HashHelper.rememberedInGroup(1849434622, composer, false)
        if (handDialogValue == Composer.Empty) {
            handDialogValue = mutableStateOf(false)
            composer.updateRememberedValue(handDialogValue)
        }
        val handDialogState = handDialogValue as MutableState<Boolean>
        // The finger picker is composed only while its flag is true; its dismiss and selection
        // handlers are small wrappers remembered here.
        if (CommonUtils.readStateValue(composer, false, 276833889, fingerDialogState) as Boolean) {
            composer.startReplaceGroup(5004770)
            var fingerDismiss = composer.rememberedValue()
            if (fingerDismiss == Composer.Empty) {
                fingerDismiss = ToggleAction(fingerDialogState, 5)
                composer.updateRememberedValue(fingerDismiss)
            }
            composer.endReplaceGroup()
            val stringResource2 = StringResources.getString(2131821691, composer)
            composer.startReplaceGroup(5004770)
            // True when onFingerSelected's field holds the changed bit 16384, so a new callback
            // gets a new wrapper; otherwise the stored wrapper is reused.
            val z = dirty and 0xe000 == 16384
            var fingerSelection = composer.rememberedValue()
            if (z || fingerSelection == Composer.Empty) {
                fingerSelection = CallbackWrapper(4, onFingerSelected)
                composer.updateRememberedValue(fingerSelection)
            }
            composer.endReplaceGroup()
            HeaderSupport.SelectionDialog(
                dismissAction = fingerDismiss as Function0<Unit>,
                title = stringResource2,
                items = list,
                null,
                onItemSelected = fingerSelection as Function1<String, Unit>,
                composer,
                6,
                8
            )
        }
        if (CommonUtils.readStateValue(composer, false, 276845301, handDialogState) as Boolean) {
            composer.startReplaceGroup(5004770)
            var handDismiss = composer.rememberedValue()
            if (handDismiss == Composer.Empty) {
                handDismiss = ToggleAction(handDialogState, 6)
                composer.updateRememberedValue(handDismiss)
            }
            composer.endReplaceGroup()
            val stringResource3 = StringResources.getString(2131821691, composer)
            composer.startReplaceGroup(5004770)
            // Same test for onHandSelected, whose field is 0x1c00 with 2048 as the changed bit.
            val z2 = dirty and 0x1c00 == 2048
            var handSelection = composer.rememberedValue()
            if (z2 || handSelection == Composer.Empty) {
                handSelection = CallbackWrapper(5, onHandSelected)
                composer.updateRememberedValue(handSelection)
            }
            composer.endReplaceGroup()
            // Uses the same title resource as the finger picker; only the items, the dismiss flag
            // and the callback differ.
            HeaderSupport.SelectionDialog(
                dismissAction = handDismiss as Function0<Unit>,
                title = stringResource3,
                items = list2,
                null,
                onItemSelected = handSelection as Function1<String, Unit>,
                composer,
                6,
                8
            )
        }
        composer.endReplaceGroup()
        // Passes only fingerScannerName's field (dirty and 0x380) on, plus fixed flags.
        // ScreenContentLambda gets the hand flag as dialogState and the finger flag as
        // dialogState2.
        ButtonCalls.HeadlineBlock(
            text = StringResources.getString(2131820658, composer),
            null,
            subtitle = fingerScannerName,
            content = content,
            0.0f,
            false,
            false,
            null,
            content2 = ComposableLambdas.rememberComposableLambda(
                1741742836,
                ScreenContentLambda(
                    selectedHand = selectedHand,
                    selectedFinger = selectedFinger,
                    onProceedClicked = onProceedClicked,
                    onCancelClicked = onCancelClicked,
                    dialogState = handDialogState,
                    dialogState2 = fingerDialogState
                ),
                composer
            ),
            composer,
            dirty and 0x380 or 0x6000c00,
            242
        )
    } else {
        composer.skipToGroupEnd()
    }

    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Same restart pattern as the screen: all nine arguments with the original changed value.
        scope.updateScope(
            LanlaVelSetupAction(
                selectedHand,
                selectedFinger,
                fingerScannerName,
                onHandSelected,
                onFingerSelected,
                onProceedClicked,
                onCancelClicked,
                content,
                changed
            )
        )
    }
}

/**
 * Splits "name(detail)" into the text before "(" and the text between "(" and ")".
 */
fun splitSignature(signature: String): Pair<String?, String?> {
    // Only the first "(" and the first ")" are used: "Left(3)" gives ("Left", "3"), "a(b)(c)"
    // gives ("a", "b"), "abc" gives (null, null), and "abc(d" gives ("abc", null).
    val startIndex = signature.indexOf("(")
    val endIndex = signature.indexOf(")")

    val name = if (startIndex != -1) {
        signature.substring(0, startIndex)
    } else {
        null
    }

    val deviceId = if (startIndex != -1 && endIndex != -1) {
        signature.substring(startIndex + 1, endIndex)
    } else {
        null
    }

    return Pair(name, deviceId)
}
