/*
 * Hosts the firmware update prompt for a device screen. ConnectionDialogHost reads the view
 * model's UI state and shows a no-connection alert when that state asks for it. It then passes the
 * device name, serial and keycard flag to FirmwareAskDialog, together with remembered handlers
 * bound to view model methods. FirmwareAskDialog keeps a product derived from the serial and a
 * boolean state that decides whether a confirmation alert is drawn above the main content.
 * LottieLoader renders the rocket animation. Each composable runs in a restart group and registers
 * a block that reruns it with its original arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui3

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composer
import androidx.lifecycle.Lifecycle
import app.compose.ActionRunner
import app.compose.ComposableLambdaCalls as ComposableLambdas
import app.devicedetails.LockActionHandler
import app.ui3.ConfirmLabelButton
import app.taldezo.ScreenLambda
import app.groups.GroupOutlines
import app.lambdas.ComposeLambdaHolder
import app.lottie.LottieSpec
import app.state.StateOutlines
import androidx.compose.ui.Modifier
import app.ui.screens.ComposableContentLambda
import app.ui.screens.ComposeLambdaWithCode
import app.ui.screens.DeviceDetailContent
import app.ui.screens.DeviceScreenState
import app.ui.screens.FirmwareUpdateViewModel
import app.ui.screens.ScreenActionDispatcher
import app.ui.screens.StatusScreenContent
import app.ui.screens2.DialogComposables
import app.ui.screens2.LottieAnimatableState
import app.ui.screens2.LottieCompositionLoader
import app.ui.screens2.LottieView2
import app.res.ComposerStrings as StringResources
import app.ui4.ButtonCalls
import app.widgets.ComposeDrawLambdaHolder2
import app.ralsarix.ui.FlagToggler
import com.bravenex.xlockprotocol.dto.XLProduct
import com.airbnb.lottie.LottieComposition
import com.bravenex.ralsarix.R

object FirmwareDialogs {
    @JvmStatic
    fun ConnectionDialogHost(viewModel: FirmwareUpdateViewModel, composer: Composer, changed: Int) {
        composer.startRestartGroup(-577080476)
        // Only the view model is tracked. An unchanged one adds 2 and a changed one adds 4, which
        // the mask of 3 drops. The group may be skipped only when the masked value is 2 and the
        // composer allows skipping.
        if ((((if (composer.changedInstance(viewModel)) 4 else 2) or changed) and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Collects the view model's uiState flow as Compose state. Every read below goes
            // through uiState.value, so a new emission recomposes this group.
            val uiState = (@androidx.compose.runtime.Composable { viewModel.uiState.collectAsState(kotlin.coroutines.EmptyCoroutineContext) } as (androidx.compose.runtime.Composer, Int) -> androidx.compose.runtime.State<Any?>)(composer, 0)
            // The replace group wraps the optional alert, so the slots after it keep their
            // positions whether or not the alert is shown.
            composer.startReplaceGroup(-523550944)
            val showNoConnectionDialog = (uiState.value as DeviceScreenState).showNoConnectionDialog
            val empty = Composer.Empty
            if (showNoConnectionDialog) {
                composer.startReplaceGroup(5004770)
                val viewModelChanged = composer.changedInstance(viewModel)
                var rememberedValue = composer.rememberedValue()
                // Composer.Empty marks a slot not yet filled on first composition. The handler is
                // also rebuilt when a different view model instance arrives, so it stays bound to
                // the current one.
                if (viewModelChanged || rememberedValue === empty) {
                    val handler = LockActionHandler(0, viewModel, FirmwareUpdateViewModel::class.java, "dismissNoConnectionDialog",
                            "dismissNoConnectionDialog()V", 0, 28)
                    composer.updateRememberedValue(handler)
                    rememberedValue = handler
                }
                composer.endReplaceGroup()
                val title = StringResources.getString(2131821547, composer)
                // The message format is filled with the device name from the current state, which
                // is read again here rather than cached.
                val message = StringResources.getFormattedString(R.string.tt_permissions, arrayOf<Any?>((uiState.value as DeviceScreenState).deviceName), composer)
                FirmwareDialogParts.AlertDialogWithText(rememberedValue as () -> Unit, message, title, null, composer, 0, 8)
            }
            composer.endReplaceGroup()
            val deviceName = (uiState.value as DeviceScreenState).deviceName
            val serial = (uiState.value as DeviceScreenState).serial
            val showDigitalKeycardInformation = (uiState.value as DeviceScreenState).showDigitalKeycardInformation
            // The OK, skip and start handlers below each sit in their own replace group with the
            // same remember pattern, keyed on the view model instance.
            composer.startReplaceGroup(5004770)
            val okChanged = composer.changedInstance(viewModel)
            var onOk = composer.rememberedValue()
            if (okChanged || onOk === empty) {
                onOk = LockActionHandler(0, viewModel, FirmwareUpdateViewModel::class.java, "onDialogFirmwareOkClicked", "onDialogFirmwareOkClicked()V", 0,
                        29)
                composer.updateRememberedValue(onOk)
            }
            composer.endReplaceGroup()
            val onOkClick = onOk as () -> Unit
            composer.startReplaceGroup(5004770)
            val skipChanged = composer.changedInstance(viewModel)
            var onSkip = composer.rememberedValue()
            if (skipChanged || onSkip === empty) {
                val dispatcher = ScreenActionDispatcher(0, viewModel, FirmwareUpdateViewModel::class.java, "onDialogFirmwareSkipClicked",
                        "onDialogFirmwareSkipClicked()V", 0, 0)
                composer.updateRememberedValue(dispatcher)
                onSkip = dispatcher
            }
            composer.endReplaceGroup()
            // The ask dialog is composed whatever the no-connection flag says. Passing 0 as its
            // flags makes it compare all five arguments itself.
            FirmwareAskDialog(deviceName, serial, showDigitalKeycardInformation, onOkClick, onSkip as () -> Unit, composer, 0)
            val event = Lifecycle.Event.ON_START
            composer.startReplaceGroup(5004770)
            val startChanged = composer.changedInstance(viewModel)
            var onStart = composer.rememberedValue()
            if (startChanged || onStart === empty) {
                // The remembered runner is handed to LifecycleEventEffect, which calls it each
                // time the lifecycle owner reaches ON_START.
                onStart = ActionRunner(9, viewModel)
                composer.updateRememberedValue(onStart)
            }
            val onStartEvent = onStart as () -> Unit
            composer.endReplaceGroup()
            (@androidx.compose.runtime.Composable { androidx.lifecycle.compose.LifecycleEventEffect(event, onEvent = onStartEvent) } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // ScreenLambda, built from the view model and the caller's original flags, becomes the
            // block that reruns this scope.
            scope.updateScope(ScreenLambda(viewModel, changed, 23) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    @JvmStatic
    fun FirmwareAskDialog(deviceName: String, serial: String, showDigitalKeycardInformation: Boolean, onOk: () -> Unit, onSkip: () -> Unit, composer: Composer,
            changed: Int) {
        composer.startRestartGroup(2002859503)
        // There are five two-bit fields: name 2 or 4, serial 16 or 32, keycard flag 128 or 256,
        // onOk 1024 or 2048, and onSkip 8192 or 16384. 0x2493 is 8192+1024+128+16+3, and 9362 is
        // 2+16+128+1024+8192, so skipping needs all five unchanged and bit 0 clear.
        val dirty = changed or (if (composer.changed(deviceName)) 4 else 2) or (if (composer.changed(serial)) 32 else 16) or (if (composer.changed(showDigitalKeycardInformation)) 256 else 128) or
                (if (composer.changedInstance(onOk)) 2048 else 1024) or (if (composer.changedInstance(onSkip)) 16384 else 8192)
        if ((dirty and 0x2493) == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(5004770)
            // The product is recomputed from the serial only when the serial field reads 32,
            // meaning a new serial, or on first composition.
            val serialChanged = (dirty and 0x70) == 32
            var rememberedProduct = composer.rememberedValue()
            val empty = Composer.Empty
            if (serialChanged || rememberedProduct === empty) {
                rememberedProduct = ProductComposables.toProduct(serial)
                composer.updateRememberedValue(rememberedProduct)
            }
            val product = rememberedProduct as XLProduct
            // The confirmation flag is created as mutableStateOf(false) only while its slot is
            // empty. It therefore survives recomposition and starts false, with no alert shown.
            var rememberedState = GroupOutlines.nextGroupValue(1849434622, composer, false)
            if (rememberedState === empty) {
                rememberedState = androidx.compose.runtime.mutableStateOf(false)
                composer.updateRememberedValue(rememberedState)
            }
            val mutableState = rememberedState as androidx.compose.runtime.MutableState<Any?>
            // The value StateOutlines.readInGroup returns for the flag decides whether the alert
            // and its strings are composed at all.
            if (StateOutlines.readInGroup(composer, false, 602645901, mutableState) as Boolean) {
                val title = StringResources.getString(R.string.tt_firmware_update, composer)
                val text = StringResources.getString(R.string.tt_firmware_continue, composer)
                val confirmLabel = StringResources.getString(2131820835, composer)
                composer.startReplaceGroup(5004770)
                var rememberedDismiss = composer.rememberedValue()
                if (rememberedDismiss === empty) {
                    // FlagToggler is built on the same flag object. Since that object is created
                    // once above, this handler needs no change key.
                    rememberedDismiss = FlagToggler(mutableState, 15)
                    composer.updateRememberedValue(rememberedDismiss)
                }
                val onDismiss = rememberedDismiss as () -> Unit
                composer.endReplaceGroup()
                // ConfirmLabelButton receives onOk along with the flag and the confirm label. The
                // title and text become content lambdas over the strings read above.
                FirmwareDialogParts.AlertDialogWithButtons(onDismiss, ComposableLambdas.composableLambda(-1933365629, ConfirmLabelButton(onOk, mutableState, confirmLabel, 3), composer), null,
                        ComposableLambdas.composableLambda(-409603007, ComposableContentLambda(mutableState, 0), composer), ComposableLambdas.composableLambda(1114159615, StatusScreenContent(title, 0), composer),
                        ComposableLambdas.composableLambda(1876040926, StatusScreenContent(text, 1), composer), composer, 1772598, 20)
            }
            composer.endReplaceGroup()
            // The main content is always composed after the optional alert. It receives the
            // product, keycard flag, serial, name, both callbacks and the shared flag.
            ButtonCalls.EditableField(null, null, 0.0f, 0.0f, false, false, false, null,
                    ComposableLambdas.composableLambda(-1312046625, DeviceDetailContent(product, showDigitalKeycardInformation, serial, deviceName, onOk, onSkip, mutableState), composer), composer, 100663296, 255)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ComposeLambdaWithCode(deviceName, serial, showDigitalKeycardInformation, onOk, onSkip, changed, 0) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    @JvmStatic
    fun LottieLoader(modifier: Modifier, composer: Composer, changed: Int) {
        composer.startRestartGroup(-560100446)
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val composition = LottieCompositionLoader.rememberComposition(LottieSpec(R.raw.rocket), composer)
            // The progress provider wraps the animatable and is rebuilt only when the composer
            // sees a different animatable object.
            val animatable = LottieAnimatableState.animateComposition(composition.value as LottieComposition?, true, null, Int.MAX_VALUE, composer, 956)
            val lottieComposition = composition.value as LottieComposition?
            composer.startReplaceGroup(5004770)
            val animatableChanged = composer.changed(animatable)
            var rememberedValue = composer.rememberedValue()
            if (animatableChanged || rememberedValue === Composer.Empty) {
                rememberedValue = ComposeLambdaHolder(animatable, 3)
                composer.updateRememberedValue(rememberedValue)
            }
            val progress = rememberedValue as () -> Any?
            composer.endReplaceGroup()
            // The composition is nullable as cast above and is passed on exactly as read from
            // composition.value.
            LottieView2.render(lottieComposition, progress, modifier, false, false, false, false, null, false, null, null, null, false, false, null, null,
                    false, composer, 384, 0, 131064)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block carries only the caller's flags and the modifier.
            scope.updateScope(ComposeDrawLambdaHolder2(changed, 2, modifier))
        }
    }

    /** [LottieLoader] under the name its Java restart block calls (app.lock.ui2.PreviewDispatcher 2). */
    @JvmStatic
    fun FirmwareContent(modifier: Modifier, composer: Composer, changed: Int) = LottieLoader(modifier, composer, changed)

    /** [FirmwareAskDialog] under the name its Java restart block calls (app.ui.screens.ComposeLambdaWithCode 0). */
    @JvmStatic
    fun FirmwareDialog(deviceName: String, serial: String, showDigitalKeycardInformation: Boolean, onOk: () -> Unit, onSkip: () -> Unit, composer: Composer, changed: Int) =
        FirmwareAskDialog(deviceName, serial, showDigitalKeycardInformation, onOk, onSkip, composer, changed)

    // True when the text holds a non-ASCII character or any letter.
    @JvmStatic
    fun containsLetter(str: String): Boolean {
        // For example, "123" returns false, "12a" returns true at the third character, and "é"
        // returns true from the first test because its code is above 0x7F. An empty string returns
        // false.
        for (i in 0 until str.length) {
            val charAt = str[i]
            if (charAt >= '\u0080' || Character.isLetter(charAt)) {
                return true
            }
        }
        return false
    }
}
