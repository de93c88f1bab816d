/*
 * Builds the body of the animated lock control: a full-width column with children centered
 * horizontally, showing either the action area or a message naming the lock. The Boolean passed to
 * invoke picks the branch. When it is true, a full-width box between two 40 spacers holds the
 * lock, unlock and open buttons, plus at most one end-aligned extra button chosen by isBusy, then
 * showRecalibrateOption, then showSoftRecalibrate. When it is false, the formatted message sits
 * above a 72 spacer. Layout nodes are emitted by hand, so each startReusableNode must be matched
 * by endNode in nesting order.
 */
package app.lock.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui3.Alignment
import app.ui3.AnimatedContentScope
import app.ui3.Arrangement
import app.ui3.BoxFactory
import app.ui3.BoxLayoutScope
import app.ui3.ColumnScope
import ui.layout.node.ComposeNodeConstants
import ui.layout.node.ComposeNodeSetter
import app.ui3.ComposedModifiers
import app.ui3.KeyHashUpdater
import app.ui3.LockControls
import app.lock.ui3.LockMessages
import app.ui3.ResourceTexts
import app.ui3.RowColumnLayouts
import app.ui3.SizeModifiers
import app.ui4.Callback4
import app.lock.ui2.LockSetupPieces as UiComponents
import com.bravenex.xlock.dto.LockState
import java.time.Instant

class LockStateContent2(
    val lockName: String,
    val showUnlock: Boolean,
    val showLock: Boolean,
    val showOpen: Boolean,
    val onLockClick: () -> Unit,
    val onOpenClick: () -> Unit,
    val onUnlockClick: () -> Unit,
    val lockState: LockState?,
    val lastChanged: Instant?,
    val batteryLevel: Int,
    val isBusy: Boolean,
    val isRecalibrating: Boolean,
    val onRecalibrateClicked: () -> Unit,
    val isLoading: Boolean,
    val showRecalibrateOption: Boolean,
    val showSoftRecalibrate: Boolean,
    val softRecalibrateDisabled: Boolean,
    val onSoftRecalibrateClicked: () -> Unit
) : Callback4<AnimatedContentScope, Boolean, Composer, Int, Unit> {

    override fun invoke(
        scope: AnimatedContentScope,
        controlsVisible: Boolean,
        comp: Composer,
        changed: Int
    ) {
        // Column filling the width, children centered horizontally.
        val conto = Modifier.Companion
        val colto = SizeModifiers.fillWidth(conto, 1.0f)
        val horizontalAlignment = Alignment.centerHorizontally
        val measurePolicy = RowColumnLayouts.columnMeasurePolicy(Arrangement.top, horizontalAlignment, comp, 48)
        val keyHash = comp.compoundKeyHash
        val locals = comp.currentCompositionLocalMap
        val columnModifier = ComposedModifiers.materialize(colto, comp)
        val nodeFactory = ComposeNodeConstants.nodeFactory
        // Starts the column node: a new node on first insertion, the existing one otherwise. The
        // setters below must follow before any child is emitted.
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(nodeFactory)
        } else {
            comp.useNode()
        }
        val setMeasure = ComposeNodeConstants.setMeasure
        // The measure policy, the composition locals and the modifier are each written through
        // ComposeNodeSetter with their matching setter constant.
        ComposeNodeSetter.set(comp, measurePolicy, setMeasure)
        val setLocals = ComposeNodeConstants.setLocals
        ComposeNodeSetter.set(comp, locals, setLocals)
        val setKeyHash = ComposeNodeConstants.setCompositeKeyHash
        // The key hash is written when the node is new, or when rememberedValue differs from the
        // current compound key hash.
        if (comp.inserting || comp.rememberedValue() != keyHash) {
            KeyHashUpdater.update(keyHash, comp, keyHash, setKeyHash)
        }
        val setModifier = ComposeNodeConstants.setModifier
        ComposeNodeSetter.set(comp, columnModifier, setModifier)
        val columnScope = ColumnScope

        // Each branch has its own replaceable-group key, so flipping controlsVisible swaps the
        // whole subtree instead of matching children across branches.
        if (controlsVisible) {
            comp.startReplaceableGroup(157764031)
            val f = 40f
            UiComponents.verticalSpacer(columnScope, f, comp, 0)

            // Box filling the width that holds the action buttons.
            val boxModifier = SizeModifiers.fillWidth(conto, 1.0f)
            // The box uses a top-start measure policy. Its end-aligned children position
            // themselves through boxScope.align.
            val mainAlignment = BoxFactory.measurePolicy(Alignment.topStart, false)
            val boxKeyHash = comp.compoundKeyHash
            val boxLocals = comp.currentCompositionLocalMap
            val materializedBox = ComposedModifiers.materialize(boxModifier, comp)
            // Follows the same node sequence as the column, reusing nodeFactory and the column's
            // setter constants.
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(nodeFactory)
            } else {
                comp.useNode()
            }
            ComposeNodeSetter.set(comp, mainAlignment, setMeasure)
            ComposeNodeSetter.set(comp, boxLocals, setLocals)
            if (comp.inserting || comp.rememberedValue() != boxKeyHash) {
                KeyHashUpdater.update(boxKeyHash, comp, boxKeyHash, setKeyHash)
            }
            ComposeNodeSetter.set(comp, materializedBox, setModifier)
            val boxScope = BoxLayoutScope

            // Render the lock/unlock/open action buttons.
            val isOpenState = lockState == LockState.Open
            LockControls.controlButtons(
                showUnlock,
                showLock,
                showOpen,
                onLockClick,
                onOpenClick,
                onUnlockClick,
                isOpenState,
                lastChanged,
                batteryLevel,
                null,
                null,
                comp,
                0,
                1536
            )

            // Align the optional recalibrate or open buttons at the end.
            val endAlignment = Alignment.centerEnd
            // Precedence runs busy, then the recalibrate option, then soft recalibrate. For
            // example, isBusy and showSoftRecalibrate both true shows only this first button.
            if (isBusy) {
                comp.startReplaceableGroup(-1186495246)
                val alignedModifier = boxScope.align(conto, endAlignment)
                RecalibrateButtons.recalibrateButton(
                    alignedModifier,
                    isRecalibrating,
                    onRecalibrateClicked,
                    isLoading,
                    comp,
                    0
                )
                comp.endReplaceableGroup()
            } else if (showRecalibrateOption) {
                comp.startReplaceableGroup(-1186106816)
                // The open button reuses onOpenClick and receives isRecalibrating. In this call
                // the leading 0 and the composer come before the callback.
                RecalibrateButtons.openButton(
                    0,
                    boxScope.align(conto, endAlignment),
                    comp,
                    onOpenClick,
                    isRecalibrating
                )
                comp.endReplaceableGroup()
            } else if (showSoftRecalibrate) {
                comp.startReplaceableGroup(-1185783889)
                // The second argument is true only when isRecalibrating is true and
                // softRecalibrateDisabled is false. isRecalibrating alone is passed fourth.
                RecalibrateButtons.recalibrateButton(
                    boxScope.align(conto, endAlignment),
                    isRecalibrating && !softRecalibrateDisabled,
                    onSoftRecalibrateClicked,
                    isRecalibrating,
                    comp,
                    0
                )
                comp.endReplaceableGroup()
            } else {
                // The empty group keeps the group structure the same shape when no extra button
                // applies.
                comp.startReplaceableGroup(-1185397567)
                comp.endReplaceableGroup()
            }

            // Closes the box node. The column stays open for the spacer below.
            comp.endNode()
            UiComponents.verticalSpacer(columnScope, f, comp, 0)
            comp.endReplaceableGroup()
        } else {
            comp.startReplaceableGroup(159476068)
            // Render a message with the lock name when the controls are hidden.
            UiComponents.verticalSpacer(columnScope, 0.0f, comp, 1)
            // The message is a resource format filled with lockName as its only argument, shown
            // with a drawable resource.
            LockMessages.message(
                ResourceTexts.format(2131821309, arrayOf<Any>(lockName), comp),
                2131231202,
                null,
                null,
                comp,
                0,
                12
            )
            UiComponents.verticalSpacer(columnScope, 72f, comp, 0)
            comp.endReplaceableGroup()
        }
        // Closes the column node opened at the start, after either branch.
        comp.endNode()
    }
}
