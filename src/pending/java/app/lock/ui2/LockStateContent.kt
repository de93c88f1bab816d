/*
 * Builds one full-width, centered column node for an animated-content slot and fills it according
 * to the target flag and the constructor's state. The node setup reads the composite key hash and
 * composition locals, creates or reuses the node, then applies measure policy, locals, key hash
 * and modifier. When target is true, the flags are checked in a fixed precedence to pick one
 * child; otherwise an error message is shown. Each branch has its own replace group with a
 * distinct key, so switching branches replaces old content instead of reusing mismatched slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lock.ui2

import app.lock.actions.FunctionReferenceProxy
import app.compose.LambdaSwitchFunction
import app.lock.ui3.showDisconnectedMessage
import app.ui3.TintedSurface
import app.ui3.annotatedStringResourceWithArgs
import app.ui4.RowSpacer
import com.bravenex.xlock.dto.LockState
import ui.theme.ColorPalette

/**
 * Content of the lock screen's animated area: the lock controls while [target] is true,
 * otherwise a message built from [errorMessage].
 */
class LockStateContent(
    val isBusy: Boolean,
    val dismissed: Boolean,
    val onRetry: () -> Unit,
    val showSpinner: Boolean,
    val keepScreenOn: Boolean,
    val onCancel: () -> Unit,
    val showHint: Boolean,
    val showNotice: Boolean,
    val lockState: LockState,
    val onUnlock: () -> Unit,
    val onLock: () -> Unit,
    val hasCredentials: Boolean,
    val disabled: Boolean,
    val onClick: () -> Unit,
    val showEmpty: Boolean,
    val allowRetry: Boolean,
    val onDismiss: () -> Unit,
    val errorMessage: String
) : Function4<W.n_2, Boolean, androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * Every start call below has a matching end call on each path; skipping an end or returning
     * early would leave the composer's group stack unbalanced.
     */
    override fun invoke(
        animatedContent: W.n_2,
        target: Boolean,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val modifierCompanion = androidx.compose.ui.Modifier
        val fillMaxWidth = app.lock.compose.SizeCalls.fillMaxWidth(modifierCompanion, 1.0f)
        val measurePolicy = layout.RowColumnLayouts.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Center, androidx.compose.ui.Alignment.CenterHorizontally, composer, 54)
        // Both values are read before the node is started, so they reflect the enclosing
        // composition position.
        val compositeKey = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val modifier = app.ui3.ComposedModifiers.materialize(fillMaxWidth, composer)
        val node = ui.layout.node.ComposeNodeConstants.Constructor
        composer.startReusableNode()
        // On first composition a new node is created; on recomposition the existing node is
        // reused.
        if (composer.inserting) {
            composer.createNode(node)
        } else {
            composer.useNode()
        }
        ui.layout.node.ComposeNodeSetter.set(composer, measurePolicy, ui.layout.node.ComposeNodeConstants.SetMeasurePolicy)
        ui.layout.node.ComposeNodeSetter.set(composer, localMap, ui.layout.node.ComposeNodeConstants.SetCompositionLocals)
        val setCompositeKey = ui.layout.node.ComposeNodeConstants.SetCompositeKeyHash
        // The key hash is written only on insertion or when the remembered hash differs, which
        // avoids a redundant update on every recomposition.
        if (composer.inserting || composer.rememberedValue() != compositeKey) {
            app.ui3.KeyHashUpdater.update(compositeKey, composer, compositeKey, setCompositeKey)
        }
        ui.layout.node.ComposeNodeSetter.set(composer, modifier, ui.layout.node.ComposeNodeConstants.SetModifier)
        val columnScope = androidx.compose.foundation.layout.ColumnScopeInstance
        if (target) {
            composer.startReplaceGroup(-2034303500)
            // A busy, undismissed state overrides every other flag and shows only the navigation
            // button wired to onRetry.
            if (isBusy && !dismissed) {
                composer.startReplaceGroup(-2034348233)
                NavigationButton(onRetry, composer, 6)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-2034154979)
                // The same value is used for the spacer before and after the chosen child, so the
                // child sits between equal gaps.
                val growHeight = 40f
                RowSpacer(columnScope, growHeight, composer, 0)
                // Composer.Empty marks a remembered slot that has never been written, which is how
                // each remember block below detects first composition.
                val empty = androidx.compose.runtime.Composer.Empty
                // Precedence is showSpinner, then showNotice, then credentials while not disabled,
                // then showEmpty, with LockStatusView as the fallback; for example, with
                // showSpinner and showNotice both true, only the spinner is shown.
                if (showSpinner) {
                    composer.startReplaceGroup(-2034168061)
                    val sizedModifier = app.lock.compose.SizeCalls.heightIn(modifierCompanion, 112f, 0.0f, 2)
                    composer.startReplaceGroup(1849434622)
                    var drawLambda = composer.rememberedValue()
                    // The draw lambda has no inputs, so it is created once and the same instance
                    // is returned on every later recomposition.
                    if (drawLambda === empty) {
                        drawLambda = LambdaSwitchFunction(21)
                        composer.updateRememberedValue(drawLambda)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onDraw = drawLambda as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    val drawBehind = app.lock.compose.ModifierCalls.drawBehind(sizedModifier, onDraw)
                    loadingMpvLib(drawBehind, keepScreenOn, onCancel, showHint, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    if (showNotice) {
                        composer.startReplaceGroup(-2033586749)
                        val sizedModifier = app.lock.compose.SizeCalls.heightIn(modifierCompanion, 112f, 0.0f, 2)
                        composer.startReplaceGroup(1849434622)
                        var drawLambda = composer.rememberedValue()
                        if (drawLambda === empty) {
                            drawLambda = LambdaSwitchFunction(22)
                            composer.updateRememberedValue(drawLambda)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onDraw = drawLambda as Function1<Any?, Unit>
                        composer.endReplaceGroup()
                        val drawBehind = app.lock.compose.ModifierCalls.drawBehind(sizedModifier, onDraw)
                        composer.startReplaceGroup(-1746271574)
                        // The non-short-circuit or makes all three changed checks run every time;
                        // the toggle is rebuilt when lockState, onUnlock or onLock differs from
                        // the previous composition.
                        val inputsChanged = composer.changed(lockState) or composer.changed(onUnlock) or composer.changed(onLock)
                        var toggle = composer.rememberedValue()
                        if (inputsChanged || toggle === empty) {
                            toggle = FunctionReferenceProxy(lockState, onUnlock, onLock, 9)
                            composer.updateRememberedValue(toggle)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onToggle = toggle as () -> Unit
                        composer.endReplaceGroup()
                        ActionButton(0, drawBehind, composer, onToggle, keepScreenOn)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-2032804371)
                        // The clickable surface needs both credentials and an enabled state;
                        // credentials while disabled fall through to showEmpty or the status view.
                        if (hasCredentials && !disabled) {
                            composer.startReplaceGroup(-2032776378)
                            val clickable = app.lock.compose.ModifierCalls.clickable(
                                app.lock.compose.SizeCalls.size(modifierCompanion, 112f),
                                false, null, onClick, 7
                            )
                            TintedSurface(clickable, ColorPalette.surfaceColor, LockStateSingletons.surfaceContent, composer, 384, 0)
                            composer.endReplaceGroup()
                        } else if (showEmpty) {
                            composer.startReplaceGroup(-2031672065)
                            LoadingIndicator(null, composer, 0)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-2031572090)
                            // The fallback receives the full state and every callback, so its own
                            // branching decides what is shown.
                            LockStatusView(modifierCompanion, lockState, hasCredentials, allowRetry, isBusy, onLock, onUnlock, onClick, onDismiss, composer, 6)
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }
                }
                RowSpacer(columnScope, growHeight, composer, 0)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-2030849170)
            // In the disconnected case, errorMessage is substituted into a string resource, and
            // the message is framed by spacers with 72 below it.
            RowSpacer(columnScope, 0.0f, composer, 1)
            showDisconnectedMessage(
                annotatedStringResourceWithArgs(2131821309, arrayOf<Any>(errorMessage), composer),
                2131231202, null, null, composer, 0, 12
            )
            RowSpacer(columnScope, 72f, composer, 0)
            composer.endReplaceGroup()
        }
        // This closes the node opened by startReusableNode and must run only after every child
        // group has ended.
        composer.endNode()
    }
}
