/*
 * Renders one of several keypad and lock setup UI pieces from a single four-argument function
 * object, choosing the branch by caseIndex and casting its two captured values to types that
 * depend on that branch. Callers pass the branch's input in p2, the Composer in p3 and, for
 * branches 4 to 6, a change bitmask in p4; p1 is never read. Every branch opens and closes matched
 * replace groups around conditional or remembered work. Each then hands its inputs to shared
 * composables such as TextActionButton, TextFieldFrame and TitledIconRow. The function always
 * returns Unit.
 */
package app.keypad

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.keypad.AbusCardContent
import app.abus.ui2.StateToggleAction
import app.access.FoundResult
import app.access.LoadDevicesTask
import app.keypad.SetupCalls.ProductHeader
import app.keypad.SetupCalls.ProductSummary
import app.addaccessory.AccessoryWithFingerprints
import app.addaccessory.AccessoryWithPin
import app.compose.ScreenContentLambda
import app.compose.ScreenContentLambda2
import app.compose.ComposableLambdaCalls as ComposableLambdas
import app.database.TextUtils2
import app.lanlavel.setup.LanlaVelState3
import app.lock.ui4.LockScreenState
import app.lock.ui4.RecalibrateUiState
import app.lock.ui5.SubtitleStyles
import app.keypad.KeypadRowIcons
import lockaccess.ScheduleDismissAction
import lockaccess.ScheduleItemAction
import app.navigation.destinations.ComposeScreenLambda
import app.keypad.ScreenDefaults
import app.screen.ShareAccessCountLabel
import app.ui4.ColorSchemeCalls as AppColors
import app.res.ComposerStrings as StringResources
import app.keypad.TitledIconRow
import app.ui4.TextActionButton
import app.keypad.TextFieldFrame
import com.bravenex.xlockprotocol.dto.XLSerial

/**
 * caseIndex is fixed at construction and selects the branch. captured1 and captured2 are cast to a
 * different type in each branch, so values that do not match that branch's casts only fail, with
 * ClassCastException, when invoke runs.
 */
class ComposeLambda(
    val caseIndex: Int,
    val captured1: Any?,
    val captured2: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val isConnected = p2 as Boolean
                val composer = p3 as Composer
                val forgetKeypadTitle: String
                // The label follows p2: when true, one string resource is lowercased; when false,
                // another has only its first letter capitalized. Each path uses its own
                // replace-group key so the slot table never mixes the two.
                if (isConnected) {
                    composer.startReplaceGroup(-968880115)
                    forgetKeypadTitle = StringResources.stringResource(2131820773, composer).lowercase()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-968772917)
                    forgetKeypadTitle = TextUtils2.capitalizeFirst(StringResources.stringResource(2131821763, composer))
                    composer.endReplaceGroup()
                }

                // The enabled flag comes from the captured KeypadState2's accessory, not from p2,
                // so label and enabled state are read from two separate sources.
                val connected = (captured1 as KeypadState2).accessory.isConnected
                composer.startReplaceGroup(5004770)
                // The toggle action is built on the first composition and stored in the composer
                // slot; later recompositions read back that same instance instead of allocating a
                // new one.
                var onClick = composer.rememberedValue()
                if (onClick == Composer.Empty) {
                    onClick = StateToggleAction(captured2 as MutableState<Any?>, 12)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                TextActionButton(
                    forgetKeypadTitle,
                    null,
                    connected,
                    0L,
                    0L,
                    0L,
                    0L,
                    onClick as () -> Unit,
                    composer,
                    12582912,
                    122
                )
            }

            1 -> {
                // The header and body lambdas both receive the same targetState, so the frame is
                // composed from one RecalibrateUiState value. captured1 and captured2 supply the
                // lock state and a no-argument callback, and only the body uses them.
                val targetState = p2 as RecalibrateUiState
                val composer = p3 as Composer
                TextFieldFrame(
                    null,
                    ComposableLambdas.composableLambda(-776435061, ComposeScreenLambda(16, targetState), composer),
                    0,
                    0.0f,
                    false,
                    false,
                    false,
                    null,
                    ComposableLambdas.composableLambda(
                        -1922173660,
                        ScreenContentLambda(targetState, captured1 as LockScreenState, captured2 as () -> Unit, 12),
                        composer
                    ),
                    composer,
                    100663728,
                    249
                )
            }

            2 -> {
                val isConnected = p2 as Boolean
                val composer = p3 as Composer
                val forgetKeypadTitle: String
                if (isConnected) {
                    composer.startReplaceGroup(-1371590121)
                    forgetKeypadTitle = StringResources.stringResource(2131820773, composer).lowercase()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1371482923)
                    forgetKeypadTitle = TextUtils2.capitalizeFirst(StringResources.stringResource(2131821763, composer))
                    composer.endReplaceGroup()
                }

                val ui = captured1 as LanlaVelState3
                // The button is enabled only when both conditions hold. For example, a
                // bridge-controlled lock with loading true gives false, and the button stays
                // disabled until loading clears.
                val enabled = ui.lockDto.isConnectedOrBridgeControlled && !ui.loading
                composer.startReplaceGroup(5004770)
                var onClick = composer.rememberedValue()
                if (onClick == Composer.Empty) {
                    onClick = StateToggleAction(captured2 as MutableState<Any?>, 19)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                TextActionButton(
                    forgetKeypadTitle,
                    null,
                    enabled,
                    0L,
                    0L,
                    0L,
                    0L,
                    onClick as () -> Unit,
                    composer,
                    12582912,
                    122
                )
            }

            3 -> {
                val uiState = p2 as LoadDevicesTask
                val composer = p3 as Composer
                val serial = captured1 as String
                // A FoundResult shows the full summary, with the product looked up from the
                // captured serial, its hasAccess flag, and captured2 as the callback. Any other
                // LoadDevicesTask shows only the header for the serial.
                if (uiState is FoundResult) {
                    composer.startReplaceGroup(-1602591007)
                    ProductSummary(
                        uiState,
                        XLSerial.resolveProduct(serial),
                        uiState.hasAccess,
                        captured2 as (Any?) -> Unit,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1602584634)
                    ProductHeader(serial, composer, 0)
                    composer.endReplaceGroup()
                }
            }

            4 -> {
                val modifier = p2 as Modifier
                val composer = p3 as Composer
                // p4 carries the caller's change flags. Only bits 0x30 and the mask 0x91 are
                // examined below.
                val changed = (p4 as Number).toInt()
                // Skip recomposition when the modifier is unchanged and the composer allows skipping
                val dirty = if ((changed and 0x30) == 0) {
                    // When the caller left the 0x30 bits empty, they are filled here: 32 if the
                    // modifier differs from the previous composition, 16 if it is the same.
                    changed or (if (composer.changed(modifier)) 32 else 16)
                } else {
                    changed
                }
                // Example with changed = 0x80: an unchanged modifier gives dirty 0x90, which masks
                // to 0x90 = 144, so the body is skipped if the composer allows it. A changed
                // modifier gives 0xA0, which masks to 0x80, so the row is redrawn. Any value with
                // bit 0x01 set never skips.
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = StringResources.stringResource(2131821025, composer)
                    // captured1 is used directly as the click handler, unlike branches 5 and 6,
                    // which remember a wrapped action.
                    val rowModifier = modifier
                        .clickable(onClick = captured1 as () -> Unit)
                        .background(composer.consume(AppColors.LocalColors).background, RectangleShape)
                    // The trailing content is a composable lambda built from captured2 cast to a
                    // List.
                    TitledIconRow(
                        title,
                        ScreenDefaults.leadingIcon,
                        ScreenDefaults.trailingIcon,
                        rowModifier,
                        ComposableLambdas.composableLambda(
                            1526810906,
                            ShareAccessCountLabel(0, captured2 as List<*>),
                            composer
                        ),
                        composer,
                        25008,
                        0
                    )
                }
            }

            5 -> {
                val modifier = p2 as Modifier
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Same dirty-flag computation and skip test as branch 4.
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if (composer.changed(modifier)) 32 else 16)
                } else {
                    changed
                }
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = StringResources.stringResource(2131821408, composer)
                    // The remembered action is rebuilt on the first composition, or when either
                    // the callback or the AccessoryWithPin compares as changed. Otherwise the same
                    // instance is reused, so the clickable modifier keeps an identical lambda
                    // across recompositions.
                    composer.startReplaceGroup(-1633490746)
                    val capturedFun1 = captured1 as (Any?) -> Unit
                    val callbackChanged = composer.changed(capturedFun1)
                    val capturedFun2 = captured2 as AccessoryWithPin
                    val invalid = callbackChanged or composer.changed(capturedFun2)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick == Composer.Empty) {
                        onClick = ScheduleItemAction(capturedFun1, capturedFun2, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    val rowModifier = modifier
                        .clickable(onClick = onClick as () -> Unit)
                        .background(composer.consume(AppColors.LocalColors).background, RectangleShape)
                    TitledIconRow(
                        title,
                        KeypadRowIcons.pinLeadingIcon,
                        KeypadRowIcons.pinTrailingIcon,
                        rowModifier,
                        ComposableLambdas.composableLambda(575854427, ScreenContentLambda2(10, capturedFun2), composer),
                        composer,
                        25008,
                        0
                    )
                }
            }

            6 -> {
                val modifier = p2 as Modifier
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if (composer.changed(modifier)) 32 else 16)
                } else {
                    changed
                }
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = StringResources.stringResource(2131821025, composer)
                    // Same rebuild rule as branch 5, with AccessoryWithFingerprints as the second
                    // key and ScheduleDismissAction as the action.
                    composer.startReplaceGroup(-1633490746)
                    val capturedFun1 = captured1 as (Any?) -> Unit
                    val callbackChanged = composer.changed(capturedFun1)
                    val capturedFun2 = captured2 as AccessoryWithFingerprints
                    val invalid = callbackChanged or composer.changed(capturedFun2)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick == Composer.Empty) {
                        onClick = ScheduleDismissAction(capturedFun1, capturedFun2, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    val rowModifier = modifier
                        .clickable(onClick = onClick as () -> Unit)
                        .background(composer.consume(AppColors.LocalColors).background, RectangleShape)
                    // The title resource matches branch 4, while the fingerprint icons and the
                    // content built from the accessory differ.
                    TitledIconRow(
                        title,
                        KeypadRowIcons.fingerprintLeadingIcon,
                        KeypadRowIcons.fingerprintTrailingIcon,
                        rowModifier,
                        ComposableLambdas.composableLambda(719336888, ScreenContentLambda2(11, capturedFun2), composer),
                        composer,
                        25008,
                        0
                    )
                }
            }

            else -> {
                // Reached for every caseIndex outside 0 to 6, including negative values. p2 is
                // passed to the card content together with two no-argument callbacks from the
                // captures.
                val forThrottlingState = p2 as Boolean
                val composer = p3 as Composer
                TextFieldFrame(
                    null,
                    SubtitleStyles.subtitleStyle,
                    0,
                    0.0f,
                    false,
                    false,
                    false,
                    null,
                    ComposableLambdas.composableLambda(
                        -25704137,
                        AbusCardContent(forThrottlingState, captured1 as () -> Unit, captured2 as () -> Unit),
                        composer
                    ),
                    composer,
                    100663728,
                    249
                )
            }
        }
        // Every branch ends here, because the composables are called for their effect on the
        // composition and not for a value.
        return Unit
    }
}
