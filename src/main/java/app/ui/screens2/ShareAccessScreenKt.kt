/*
 * Reads the share-access view model's UI state and passes it to a layout, together with the view
 * model's next, cancel and remote-access handlers, which draws the screen inside a surface frame.
 * The layout remembers a boolean flag. While the flag is true, it adds an alert built from string
 * resources: one button runs a ToggleResetAction made from the cancel handler and the flag, and
 * the other button and the dismiss request run FlagSetters on the flag. Both functions follow the
 * Compose restart-group pattern: they fold "changed" bits for their parameters, skip when nothing
 * changed, and register themselves to rerun with the same arguments.
 */
@file:JvmName("ShareAccessScreenKt")

package app.ui.screens2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import app.compose.ScreenContentLambda
import app.calibration.ScreenContent
import app.recalibrate.ComposeContentLambda
import app.screen.ShareAccessState
import app.ui4.surfaceFrame
import app.compose.ComposableLambdaCalls as ComposableLambdas
import app.geofence2.FlagSetter
import app.lock.ui2.ToggleResetAction
import app.res.ComposerStrings.stringResource
import chart.CommonUtils.readStateValue
import com.bravenex.ralsarix.screen.access.share.ShareAccessBridgeViewModel
import kotlin.reflect.KFunction0
import model.DialogAction
import kotlin.reflect.KFunction1

fun ShareAccessScreen(viewModel: ShareAccessBridgeViewModel, composer: Composer?, i: Int) {
    var i2: Int
    val startRestartGroup = composer!!.startRestartGroup(1983201084)
    // The low bit pair records whether viewModel changed: 4 for a new instance, 2 for the same
    // one. The skip check needs exactly 2. A self-restart passes i or 1, so i2 becomes 3 and the
    // body always runs.
    i2 = (if (startRestartGroup.changedInstance(viewModel)) 4 else 2) or i
    if ((i2 and 3) == 2 && startRestartGroup.skipping) {
        startRestartGroup.skipToGroupEnd()
    } else {
        // The cast requires uiState to carry a ShareAccessState.
        val value = StateCalls.collectAsState(
            viewModel.uiState,
            startRestartGroup
        ).value as ShareAccessState
        // The view model's method references are remembered per view model instance.
        startRestartGroup.startReplaceGroup(5004770)
        val changedInstance = startRestartGroup.changedInstance(viewModel)
        var rememberedValue: Any? = startRestartGroup.rememberedValue()
        // A new method reference is stored only for a new view model or an empty slot, so the
        // layout gets the same function objects across recompositions and can skip.
        if (changedInstance || rememberedValue === Composer.Empty) {
            rememberedValue = viewModel::onNextClicked
            startRestartGroup.updateRememberedValue(rememberedValue)
        }
        val function = rememberedValue as KFunction0<Unit>
        startRestartGroup.endReplaceGroup()
        // These replace groups must keep this order, because remembered values are matched by
        // their slot position in the composition.
        startRestartGroup.startReplaceGroup(5004770)
        val changedInstance1 = startRestartGroup.changedInstance(viewModel)
        var rememberedValue1: Any? = startRestartGroup.rememberedValue()
        if (changedInstance1 || rememberedValue1 === Composer.Empty) {
            rememberedValue1 = viewModel::onAllowRemoteAccessChanged
            startRestartGroup.updateRememberedValue(rememberedValue1)
        }
        val function1 = rememberedValue1 as KFunction1<Boolean, Unit>
        startRestartGroup.endReplaceGroup()
        startRestartGroup.startReplaceGroup(5004770)
        val changedInstance2 = startRestartGroup.changedInstance(viewModel)
        var rememberedValue2: Any? = startRestartGroup.rememberedValue()
        if (changedInstance2 || rememberedValue2 === Composer.Empty) {
            rememberedValue2 = viewModel::onCancelClicked
            startRestartGroup.updateRememberedValue(rememberedValue2)
        }
        val function2 = rememberedValue2 as KFunction0<Unit>
        startRestartGroup.endReplaceGroup()
        // Arguments go in this order: the next handler, the cancel handler, then the remote-access
        // toggle. Passing 0 gives no changed bits, so the layout works them out itself.
        ShareAccessLayout(
            value, function,
            function2, function1, startRestartGroup, 0
        )
    }
    // A non-null scope is rerun with the same view model and the force bit set.
    val endRestartGroup = startRestartGroup.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { c, _ -> ShareAccessScreen(viewModel, c, i or 1) }
    }
}

/**
 * Each parameter gets a pair of bits in i2: 4/2 for the state, then 32/16, 256/128 and 2048/1024
 * for the three handlers, meaning changed/unchanged. A handler's pair is computed here only when
 * the caller's i left it zero.
 */
fun ShareAccessLayout(
    shareAccessState: ShareAccessState, function0: Function0<Unit>,
    function02: Function0<Unit>, function1: Function1<Boolean, Unit>, composer: Composer?, i: Int
) {
    val startRestartGroup = composer!!.startRestartGroup(-1259147916)
    var i2: Int
    i2 = (if (startRestartGroup.changed(shareAccessState)) 4 else 2) or i
    if ((i and 48) == 0) {
        i2 =
            i2 or (if (startRestartGroup.changedInstance(function0)) 32 else 16)
    }
    if ((i and 384) == 0) {
        i2 =
            i2 or (if (startRestartGroup.changedInstance(function02)) 256 else 128)
    }
    if ((i and 3072) == 0) {
        i2 =
            i2 or (if (startRestartGroup.changedInstance(function1)) 2048 else 1024)
    }
    // 1171 keeps the force bit and the two bits that flag each parameter as changed or unchanged.
    // 1170 is 2+16+128+1024, meaning every pair reads "unchanged", so with i=0 and equal arguments
    // the body is skipped.
    if ((i2 and 1171) == 1170 && startRestartGroup.skipping) {
        startRestartGroup.skipToGroupEnd()
    } else {
        // The flag is remembered with no keys: it survives recomposition but starts false each
        // time the layout enters composition.
        startRestartGroup.startReplaceGroup(1849434622)
        var rememberedValue: Any? = startRestartGroup.rememberedValue()
        if (rememberedValue === Composer.Empty) {
            rememberedValue = mutableStateOf(false)
            startRestartGroup.updateRememberedValue(rememberedValue)
        }
        val mutableState = rememberedValue as MutableState<Boolean>
        // Shows the cancel confirmation dialog while the flag is set.
        if (readStateValue(
                startRestartGroup,
                false,
                1139639847,
                mutableState
            ) as Boolean
        ) {
            val stringResource: String = stringResource(2131821639, startRestartGroup)
            val stringResource2: String = stringResource(2131821640, startRestartGroup)
            val stringResource3: String = stringResource(2131820839, startRestartGroup)
            startRestartGroup.startReplaceGroup(-1633490746)
            // This is true only when the cancel handler's pair reads 256 (changed). In that case
            // the ToggleResetAction is rebuilt around the new handler; otherwise the remembered
            // one is reused.
            val invalid: Boolean = (i2 and 896) == 256
            var rememberedValue2: Any? = startRestartGroup.rememberedValue()
            if (invalid || rememberedValue2 === Composer.Empty) {
                rememberedValue2 = ToggleResetAction(function02, mutableState, 4)
                startRestartGroup.updateRememberedValue(rememberedValue2)
            }
            val dialogButton: DialogAction =
                DialogOutlineCalls.dialogButton(
                    startRestartGroup,
                    false,
                    stringResource3,
                    rememberedValue2 as Function0<Unit>
                )
            val stringResource4: String = stringResource(2131820773, startRestartGroup)
            startRestartGroup.startReplaceGroup(5004770)
            var rememberedValue3: Any? = startRestartGroup.rememberedValue()
            // The FlagSetters are keyed on nothing, because the only thing they capture is
            // mutableState, which is remembered once and never replaced.
            if (rememberedValue3 === Composer.Empty) {
                rememberedValue3 = FlagSetter(mutableState, 12)
                startRestartGroup.updateRememberedValue(rememberedValue3)
            }
            val dialogTextButton: DialogAction =
                DialogOutlineCalls.textButtonInGroup(
                    5004770,
                    startRestartGroup,
                    stringResource4,
                    rememberedValue3 as Function0<Unit>,
                    false
                )
            var rememberedValue4: Any? = startRestartGroup.rememberedValue()
            if (rememberedValue4 === Composer.Empty) {
                val flagSetter = FlagSetter(mutableState, 13)
                startRestartGroup.updateRememberedValue(flagSetter)
                rememberedValue4 = flagSetter
            }
            startRestartGroup.endReplaceGroup()
            // The alert gets rememberedValue4, the FlagSetter built with 13, as its first
            // argument, along with both buttons and the first two strings read above.
            DialogOutlineCalls.alertDialog(
                rememberedValue4 as Function0<Unit>,
                stringResource2,
                dialogButton,
                dialogTextButton,
                null,
                stringResource,
                startRestartGroup,
                6, 16
            )
        }
        startRestartGroup.endReplaceGroup()
        // The first lambda is built from the flag and the second from the state, the remote-access
        // toggle and the next handler. function02 is used nowhere except inside the dialog's
        // ToggleResetAction.
        surfaceFrame(
            null,
            ComposableLambdas.composableLambda(
                1543811307,
                ScreenContent(mutableState as MutableState<Any?>, 6),
                startRestartGroup
            ), 0.0f, 0.0f, false, false,
            false, null as Function0<Unit>?,
            ComposableLambdas.composableLambda(
                -197350524,
                ScreenContentLambda(
                    shareAccessState,
                    function1,
                    function0,
                    20
                ),
                startRestartGroup
            ), startRestartGroup, 100663344,
            253
        )
    }
    // The restart lambda captures all four arguments, so a rerun redraws with the same inputs and
    // the force bit set.
    val endRestartGroup = startRestartGroup.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(
            { c: Composer, _: Int -> ShareAccessLayout(shareAccessState, function0, function02, function1, c, i or 1) }
        )
    }
}
