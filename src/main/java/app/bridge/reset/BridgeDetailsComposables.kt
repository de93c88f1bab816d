/*
 * Renders a bridge details screen by driving the Compose runtime's Composer by hand. Each function
 * works the same way. It opens a restart group and builds a dirty bitmask from per-argument change
 * checks. It skips when every argument reads unchanged and no force bit is set; otherwise it emits
 * layout nodes or calls other widgets, then registers a restart lambda. showBridgeDetails collects
 * the view model's state, caches bound handler references in remembered slots and hands them to
 * showDetailsLayout, which places Widgets.screen in a full-size Box. showLockRow builds one lock
 * line and delegates its signal glyph to drawSignalIcon, while showCountBanner draws a count with
 * an optional action.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.bridge.reset

import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import app.ui4.LayoutNodeCalls
import androidx.compose.material3.LocalColorScheme
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape

import androidx.compose.animation.VectorConverter
import app.ui4.InfiniteTransitionCalls
import androidx.compose.animation.core.RepeatMode



import app.ui4.CanvasCalls
import widgets.Painters
import app.ui4.StringResourceCalls

import com.bravenex.ralsarix.core.dto.BluetoothSignalStrength
import com.bravenex.ralsarix.core.dto.ConnectedLockToBridge
import com.bravenex.ralsarix.core.dto.RssiSignalStrength
import com.bravenex.ralsarix.screen.bridge.details.BridgeDetailsViewModel
import com.bravenex.xlockprotocol.dto.XLProduct
import androidx.compose.runtime.ProvidableCompositionLocal

import components.Widgets

import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance

import app.ui3.LifecycleEffects
import app.res.ComposerPainters


import products.ProductImages

import androidx.compose.material3.ColorScheme
import app.bridge.reset.SignalIconDraw
import androidx.compose.material3.LocalContentColor
import widgets.IconCalls
import material.TextCalls

import theme.Palette
import app.ui.theme.mutedText

/**
 * Picks one of five drawable ids from the reading and paints it on a 32 dp Canvas. The color
 * animates only in the no-reading case. `changed` carries caller-known flags for signalStrength in
 * bits 1–3 and a force flag in bit 0.
 */
fun drawSignalIcon(
    signalStrength: BluetoothSignalStrength?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    // Opens the restart group that endRestartGroup closes at the end. The integer is the group key
    // the slot table uses to match this call across recompositions.
    composer.startRestartGroup(-204205994)
    // signalStrength is compared against its stored value only when the caller left its slot
    // uncertain (bits 1–2 clear). The result is 4 for different or 2 for same. Example:
    // showLockRow passes 2 for an unchanged reading, so (2 and 6) != 0 and no comparison is made
    // here.
    val dirty = if ((changed and 6) == 0) (if (composer.changed(signalStrength)) 4 else 2) or changed else changed
    // Skips only when the slot reads "same" and bit 0 is clear, and the composer is in skipping
    // mode. A dirty value of 2 gives 2 and 3 == 2. A restart passes changed or 1, so dirty becomes
    // 3, the test fails and the body reruns.
    if ((dirty and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val rssi = signalStrength?.strength
        // A null reading selects the id that also enables the pulse below. A reading whose
        // strength is null selects a second id. Otherwise RssiSignalStrength.fromRssi buckets the
        // value into one of three cases, each with its own id. The when has no else branch, so a
        // new enum entry stops it compiling until an id is added here.
        val resId = if (signalStrength == null) {
            2131231099
        } else if (rssi == null) {
            2131231097
        } else {
            when (RssiSignalStrength.fromRssi(rssi)) {
                RssiSignalStrength.Strong -> 2131231100
                RssiSignalStrength.Medium -> 2131231098
                RssiSignalStrength.Weak -> 2131231101
            }
        }

        // Composer.Empty is the sentinel rememberedValue returns for a slot never written; every
        // cache check below compares against it by identity.
        val empty = Composer.Empty
        // The painter is fetched on every body run; further down it is compared by instance to
        // decide whether the draw object must be rebuilt.
        val painter = ComposerPainters.painterResource(resId, 0, composer)

        // The replace group holds the conditional animation slots. Entering or leaving the pulse
        // branch therefore does not shift the position of the remembered draw object that follows.
        composer.startReplaceGroup(1326564027)
        // Stays null unless the pulse branch runs. The change between null and a State is itself
        // one input that rebuilds the draw object.
        var primaryAnimation: androidx.compose.runtime.State<androidx.compose.ui.graphics.Color>? = null
        // Without any signal information the icon color pulses
        if (resId == 2131231099) {
            val transition = InfiniteTransitionCalls.rememberInfiniteTransition(0, composer)
            val colorSchemeLocal = LocalColorScheme
            // Both endpoints are read through LocalColorScheme, so a theme change recomposes this
            // branch with new colors.
            val fromColor = (composer.consume(colorSchemeLocal) as ColorScheme).mutedText
            val toColor = (composer.consume(colorSchemeLocal) as ColorScheme).primary
            // Worked: one 1000 ms tween from mutedText to primary, repeated with
            // RepeatMode.Restart. Each cycle climbs from muted to primary, then jumps straight
            // back to muted instead of fading back.
            val tween = androidx.compose.animation.core.tween<androidx.compose.ui.graphics.Color>(1000)
            val repeatMode = RepeatMode.Restart
            val infiniteRepeatable = androidx.compose.animation.core.infiniteRepeatable(tween, repeatMode)
            // The vector converter is built once, when the slot is still empty. It uses toColor's
            // color space at that moment; later runs reuse the stored converter.
            var converter = composer.rememberedValue()
            if (converter === empty) {
                val colorKey = androidx.compose.ui.graphics.Color.Companion
                val colorSpace = toColor.colorSpace
                val convertTo = colorKey.VectorConverter
                val convertFrom = convertTo(colorSpace)
                val vectorConverter = convertFrom
                converter = vectorConverter
                composer.updateRememberedValue(converter)
            }
            // The returned State's value follows the running animation. Only the State holder is
            // passed on, so the draw object can keep the same reference while the color moves.
            primaryAnimation = InfiniteTransitionCalls.animateValue(
                transition,
                fromColor,
                toColor,
                converter,
                infiniteRepeatable,
                "colorAnimation",
                composer,
                229384,
            )
        }
        composer.endReplaceGroup()

        // Fixes the canvas at 32 dp square; the chosen painter is drawn inside that area.
        val iconModifier = Modifier.size(32f.dp)
        composer.startReplaceGroup(-1633490746)
        // The draw object is rebuilt when a different painter instance arrives or the animation
        // holder changes, including the null-to-State switch. A new color inside the same State
        // does not count as a change.
        val drawInvalid = composer.changedInstance(painter) or composer.changed(primaryAnimation)
        var onDraw = composer.rememberedValue()
        if (drawInvalid || onDraw === empty) {
            onDraw = SignalIconDraw(6, painter, primaryAnimation)
            composer.updateRememberedValue(onDraw)
        }
        composer.endReplaceGroup()
        // The remembered value is cast to a one-argument function for CanvasCalls.Canvas, so
        // SignalIconDraw must have that function shape or the cast fails at run time. The trailing
        // 6 marks the modifier slot as static.
        @Suppress("UNCHECKED_CAST")
        CanvasCalls.Canvas(iconModifier, onDraw as (Any?) -> Unit, composer, 6)
    }

    // endRestartGroup returns a scope only when something read in this body can invalidate it. The
    // registered lambda reruns the function with the same argument and bit 0 set, which defeats
    // the skip test at entry.
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope { restartComposer, _ ->
            drawSignalIcon(signalStrength, restartComposer, changed or 1)
        }
    }
}

/**
 * Wires BridgeDetailsViewModel to showDetailsLayout. It collects uiState, starts an effect, caches
 * a bound reference for each of sixteen view-model handlers, passes them on, then attaches
 * ON_START and ON_STOP lifecycle actions.
 */
@Suppress("UNCHECKED_CAST")
fun showBridgeDetails(
    viewModel: BridgeDetailsViewModel,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    composer.startRestartGroup(-2001284137)
    // The viewModel check is folded straight into the skip test. The same instance (2) with no
    // force bit lets the body skip; a new instance gives 4 and the body runs.
    if (((changed or (if (composer.changedInstance(viewModel)) 4 else 2)) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Reading uiState.value below subscribes this restart scope, so each new state recomposes
        // the body.
        val uiState = app.ui3.ComposeRuntimeCalls.collectAsState(viewModel.uiState, null, composer, 1)
        // Caching pattern used for every block that follows: the object is created on first
        // composition (slot still Empty) or when changedInstance sees a different viewModel
        // instance; otherwise the stored object is reused.
        composer.startReplaceGroup(5004770)
        val effectInvalid = composer.changedInstance(viewModel)
        var launchedEffect = composer.rememberedValue()
        val empty = Composer.Empty
        if (effectInvalid || launchedEffect === empty) {
            launchedEffect = BridgeDetailsLaunchedEffect(viewModel, null)
            composer.updateRememberedValue(launchedEffect)
        }
        composer.endReplaceGroup()
        // Unit is passed as the effect key, and the remembered BridgeDetailsLaunchedEffect is
        // passed as the block.
        app.ui3.ComposeRuntimeCalls.LaunchedEffect(composer, Unit, launchedEffect as BridgeDetailsLaunchedEffect)
        // The collected value is cast to BridgeDetailsState before it reaches the layout.
        val state = uiState.value as BridgeDetailsState

        composer.startReplaceGroup(5004770)
        val nameInvalid = composer.changedInstance(viewModel)
        var nameRef = composer.rememberedValue()
        if (nameInvalid || nameRef === empty) {
            // Each viewModel::onNameEntered expression creates a new function object.
            // showDetailsLayout checks callbacks with changedInstance, which compares by identity.
            // Without this cache every recomposition would mark all callbacks different, and the
            // layout could never skip.
            nameRef = viewModel::onNameEntered
            composer.updateRememberedValue(nameRef)
        }
        composer.endReplaceGroup()
        // The slot holds Any?, so it is cast back to the callback type showDetailsLayout expects.
        val onNameChange = nameRef as (String) -> Unit

        composer.startReplaceGroup(5004770)
        val saveNameInvalid = composer.changedInstance(viewModel)
        var saveNameRef = composer.rememberedValue()
        if (saveNameInvalid || saveNameRef === empty) {
            saveNameRef = viewModel::onSaveNameClicked
            composer.updateRememberedValue(saveNameRef)
        }
        composer.endReplaceGroup()
        val onSaveNameClick = saveNameRef as () -> Unit

        composer.startReplaceGroup(5004770)
        val assignedLockInvalid = composer.changedInstance(viewModel)
        var assignedLockRef = composer.rememberedValue()
        if (assignedLockInvalid || assignedLockRef === empty) {
            assignedLockRef = viewModel::onAssignedLockClicked
            composer.updateRememberedValue(assignedLockRef)
        }
        composer.endReplaceGroup()
        // This is the only handler that takes an argument: the ConnectedLockToBridge that was
        // tapped.
        val onAssignedLockClick = assignedLockRef as (ConnectedLockToBridge) -> Unit

        composer.startReplaceGroup(5004770)
        val assignNewLockInvalid = composer.changedInstance(viewModel)
        var assignNewLockRef = composer.rememberedValue()
        if (assignNewLockInvalid || assignNewLockRef === empty) {
            assignNewLockRef = viewModel::onAssignNewLockClicked
            composer.updateRememberedValue(assignNewLockRef)
        }
        composer.endReplaceGroup()
        val onAssignNewLockClick = assignNewLockRef as () -> Unit

        composer.startReplaceGroup(5004770)
        val bridgeTutorialInvalid = composer.changedInstance(viewModel)
        var bridgeTutorialRef = composer.rememberedValue()
        if (bridgeTutorialInvalid || bridgeTutorialRef === empty) {
            bridgeTutorialRef = viewModel::onBridgeTutorialClicked
            composer.updateRememberedValue(bridgeTutorialRef)
        }
        composer.endReplaceGroup()
        val onBridgeTutorialClick = bridgeTutorialRef as () -> Unit

        composer.startReplaceGroup(5004770)
        val plugInTutorialInvalid = composer.changedInstance(viewModel)
        var plugInTutorialRef = composer.rememberedValue()
        if (plugInTutorialInvalid || plugInTutorialRef === empty) {
            plugInTutorialRef = viewModel::onPlugInTutorialClicked
            composer.updateRememberedValue(plugInTutorialRef)
        }
        composer.endReplaceGroup()
        val onPlugInTutorialClick = plugInTutorialRef as () -> Unit

        composer.startReplaceGroup(5004770)
        val removeOwnAccessInvalid = composer.changedInstance(viewModel)
        var removeOwnAccessRef = composer.rememberedValue()
        if (removeOwnAccessInvalid || removeOwnAccessRef === empty) {
            removeOwnAccessRef = viewModel::onRemoveOwnAccessClicked
            composer.updateRememberedValue(removeOwnAccessRef)
        }
        composer.endReplaceGroup()
        val onRemoveOwnAccessClick = removeOwnAccessRef as () -> Unit

        composer.startReplaceGroup(5004770)
        val configurationInvalid = composer.changedInstance(viewModel)
        var configurationRef = composer.rememberedValue()
        if (configurationInvalid || configurationRef === empty) {
            configurationRef = viewModel::onConfigurationClicked
            composer.updateRememberedValue(configurationRef)
        }
        composer.endReplaceGroup()
        val onConfigurationClick = configurationRef as () -> Unit

        composer.startReplaceGroup(5004770)
        val offlineInfoInvalid = composer.changedInstance(viewModel)
        var offlineInfoRef = composer.rememberedValue()
        if (offlineInfoInvalid || offlineInfoRef === empty) {
            offlineInfoRef = viewModel::onOfflineInfoClicked
            composer.updateRememberedValue(offlineInfoRef)
        }
        composer.endReplaceGroup()
        val onOfflineInfoClick = offlineInfoRef as () -> Unit

        composer.startReplaceGroup(5004770)
        val usersInvalid = composer.changedInstance(viewModel)
        var usersRef = composer.rememberedValue()
        if (usersInvalid || usersRef === empty) {
            usersRef = viewModel::onUsersClicked
            composer.updateRememberedValue(usersRef)
        }
        composer.endReplaceGroup()
        val onUsersClick = usersRef as () -> Unit

        composer.startReplaceGroup(5004770)
        val rebootInvalid = composer.changedInstance(viewModel)
        var rebootRef = composer.rememberedValue()
        if (rebootInvalid || rebootRef === empty) {
            rebootRef = viewModel::onRebootClicked
            composer.updateRememberedValue(rebootRef)
        }
        composer.endReplaceGroup()
        val onRebootClick = rebootRef as () -> Unit

        composer.startReplaceGroup(5004770)
        val factoryResetInvalid = composer.changedInstance(viewModel)
        var factoryResetRef = composer.rememberedValue()
        if (factoryResetInvalid || factoryResetRef === empty) {
            factoryResetRef = viewModel::onFactoryResetClicked
            composer.updateRememberedValue(factoryResetRef)
        }
        composer.endReplaceGroup()
        val onFactoryResetClick = factoryResetRef as () -> Unit

        composer.startReplaceGroup(5004770)
        val problemsInvalid = composer.changedInstance(viewModel)
        var problemsRef = composer.rememberedValue()
        if (problemsInvalid || problemsRef === empty) {
            problemsRef = viewModel::onProblemsClicked
            composer.updateRememberedValue(problemsRef)
        }
        composer.endReplaceGroup()
        val onProblemsClick = problemsRef as () -> Unit

        composer.startReplaceGroup(5004770)
        val smartHomeInvalid = composer.changedInstance(viewModel)
        var smartHomeRef = composer.rememberedValue()
        if (smartHomeInvalid || smartHomeRef === empty) {
            smartHomeRef = viewModel::onSmartHomeClicked
            composer.updateRememberedValue(smartHomeRef)
        }
        composer.endReplaceGroup()
        val onSmartHomeClick = smartHomeRef as () -> Unit

        composer.startReplaceGroup(5004770)
        val keypadBackupInvalid = composer.changedInstance(viewModel)
        var keypadBackupRef = composer.rememberedValue()
        if (keypadBackupInvalid || keypadBackupRef === empty) {
            keypadBackupRef = viewModel::onCreateKeypadBackupClicked
            composer.updateRememberedValue(keypadBackupRef)
        }
        composer.endReplaceGroup()
        val onCreateKeypadBackupClick = keypadBackupRef as () -> Unit

        composer.startReplaceGroup(5004770)
        val keycardTutorialInvalid = composer.changedInstance(viewModel)
        var keycardTutorialRef = composer.rememberedValue()
        if (keycardTutorialInvalid || keycardTutorialRef === empty) {
            keycardTutorialRef = viewModel::onKeycardBackupTutorialClicked
            composer.updateRememberedValue(keycardTutorialRef)
        }
        // The keycard tutorial reference is cast inline at the call below rather than kept in its
        // own val.
        composer.endReplaceGroup()

        // Arguments follow showDetailsLayout's parameter order. The trailing 0, 0 leave every flag
        // slot uncertain, so showDetailsLayout compares each argument itself.
        showDetailsLayout(
            state,
            onNameChange,
            onSaveNameClick,
            onAssignedLockClick,
            onAssignNewLockClick,
            onBridgeTutorialClick,
            onPlugInTutorialClick,
            onRemoveOwnAccessClick,
            onConfigurationClick,
            onOfflineInfoClick,
            onUsersClick,
            onRebootClick,
            onFactoryResetClick,
            onProblemsClick,
            onSmartHomeClick,
            onCreateKeypadBackupClick,
            keycardTutorialRef as () -> Unit,
            composer,
            0,
            0,
        )

        // ON_START pairs with BridgeDetailsLifecycleAction(viewModel, 0) and ON_STOP with
        // (viewModel, 1). The two differ only in that integer and each has its own cached slot.
        val startEvent = androidx.lifecycle.Lifecycle.Event.ON_START
        composer.startReplaceGroup(5004770)
        val startInvalid = composer.changedInstance(viewModel)
        var onStart = composer.rememberedValue()
        if (startInvalid || onStart === empty) {
            onStart = BridgeDetailsLifecycleAction(viewModel, 0)
            composer.updateRememberedValue(onStart)
        }
        composer.endReplaceGroup()
        // The 6 marks the event argument as static, so the callee does not compare it.
        LifecycleEffects.LifecycleEffect(startEvent, null, onStart as BridgeDetailsLifecycleAction, composer, 6)

        val stopEvent = androidx.lifecycle.Lifecycle.Event.ON_STOP
        composer.startReplaceGroup(5004770)
        val stopInvalid = composer.changedInstance(viewModel)
        var onStop = composer.rememberedValue()
        if (stopInvalid || onStop === empty) {
            onStop = BridgeDetailsLifecycleAction(viewModel, 1)
            composer.updateRememberedValue(onStop)
        }
        composer.endReplaceGroup()
        LifecycleEffects.LifecycleEffect(stopEvent, null, onStop as BridgeDetailsLifecycleAction, composer, 6)
    }

    // Same restart registration as the other functions; the rerun passes the same viewModel with
    // bit 0 set.
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope { restartComposer, _ ->
            showBridgeDetails(viewModel, restartComposer, changed or 1)
        }
    }
}

/**
 * Places Widgets.screen inside a full-size Box, passing the title and a content object that
 * carries every callback. Seventeen parameters do not fit in one flag word at three bits each
 * after the force bit. So changed covers state through onOfflineInfoClick (ten slots) and changed1
 * covers onUsersClick through onKeycardBackupTutorialClick (seven slots).
 */
fun showDetailsLayout(
    state: BridgeDetailsState,
    onNameChange: (String) -> Unit,
    onSaveNameClick: () -> Unit,
    onAssignedLockClick: (ConnectedLockToBridge) -> Unit,
    onAssignNewLockClick: () -> Unit,
    onBridgeTutorialClick: () -> Unit,
    onPlugInTutorialClick: () -> Unit,
    onRemoveOwnAccessClick: () -> Unit,
    onConfigurationClick: () -> Unit,
    onOfflineInfoClick: () -> Unit,
    onUsersClick: () -> Unit,
    onRebootClick: () -> Unit,
    onFactoryResetClick: () -> Unit,
    onProblemsClick: () -> Unit,
    onSmartHomeClick: () -> Unit,
    onCreateKeypadBackupClick: () -> Unit,
    onKeycardBackupTutorialClick: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int,
) {
    composer.startRestartGroup(-249714459)
    // state is compared on every run, whatever its incoming bits say, and the result is ORed into
    // changed.
    var dirty = (if (composer.changed(state)) 4 else 2) or changed
    // Each following check runs only when the caller left that slot at zero. Slot i sits at bits
    // 1+3i, so onNameChange (i=1) uses mask 0x30 and records 16 for same or 32 for different.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onNameChange)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSaveNameClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onAssignedLockClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onAssignNewLockClick)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBridgeTutorialClick)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onPlugInTutorialClick)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRemoveOwnAccessClick)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onConfigurationClick)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onOfflineInfoClick)) 536870912 else 268435456)
    }
    // changed1 restarts slot numbering at bit 1, so onUsersClick uses the 6 mask and 2/4 values
    // like a first parameter.
    var dirty1 = if ((changed1 and 6) == 0) {
        changed1 or (if (composer.changedInstance(onUsersClick)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onRebootClick)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onFactoryResetClick)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onProblemsClick)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onSmartHomeClick)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onCreateKeypadBackupClick)) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onKeycardBackupTutorialClick)) 1048576 else 524288)
    }

    // 0x12492493 keeps bit 0 plus the "same" bit of each of the ten slots. It equals 306783378
    // (0x12492492) only when every slot reads same and no force bit is set. One different callback
    // sets its upper bit instead, so the test fails. dirty1 uses 0x92493 against 599186 for its
    // seven slots.
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x92493) == 599186 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The Box fills the screen, aligns children TopStart, and passes false as
        // propagateMinConstraints to the cached box policy.
        val boxModifier = Modifier.fillMaxSize(1f)
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = composer.materialize(boxModifier)
        val nodeFactory = ComposeUiNode.Constructor
        // Opens the Box node. On first composition a node is created from the factory; afterwards
        // the existing node is reused. Updater.set writes each property only when inserting or
        // when the value differs.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is kept in a remembered slot and applied to the node only on insert or when
        // it differs, avoiding a node write on every recomposition.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
        // BridgeDetailsContent takes the state and all sixteen callbacks in its own constructor
        // order, which differs from this function's parameter order. A new callback must be placed
        // at the matching constructor position.
        Widgets.screen(
            state.title,
            null,
            null,
            BridgeDetailsSingletons.toolbarContent,
            0f,
            0f,
            false,
            false,
            null,
            app.compose.ComposableLambdaCalls.rememberComposableLambda(
                757358873,
                BridgeDetailsContent(
                    state,
                    onOfflineInfoClick,
                    onProblemsClick,
                    onNameChange,
                    onUsersClick,
                    onConfigurationClick,
                    onSmartHomeClick,
                    onAssignNewLockClick,
                    onBridgeTutorialClick,
                    onPlugInTutorialClick,
                    onKeycardBackupTutorialClick,
                    onFactoryResetClick,
                    onRebootClick,
                    onRemoveOwnAccessClick,
                    onSaveNameClick,
                    onAssignedLockClick,
                    onCreateKeypadBackupClick,
                ),
                composer,
            ),
            composer,
            805309440,
            502,
        )
        // Closes the Box; everything Widgets.screen emitted became its children.
        composer.endNode()
    }

    // Only changed gets the force bit on restart. changed1 passes through untouched, since bit 0
    // of changed alone makes the skip test fail.
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope { restartComposer, _ ->
            showDetailsLayout(
                state,
                onNameChange,
                onSaveNameClick,
                onAssignedLockClick,
                onAssignNewLockClick,
                onBridgeTutorialClick,
                onPlugInTutorialClick,
                onRemoveOwnAccessClick,
                onConfigurationClick,
                onOfflineInfoClick,
                onUsersClick,
                onRebootClick,
                onFactoryResetClick,
                onProblemsClick,
                onSmartHomeClick,
                onCreateKeypadBackupClick,
                onKeycardBackupTutorialClick,
                restartComposer,
                changed or 1,
                changed1,
            )
        }
    }
}

/**
 * Builds one lock line: a column holding a padded row (product image, name and RSSI text, signal
 * glyph, trailing icon) and a divider under it. The column is clickable only when onClick is
 * given.
 */
fun showLockRow(
    lockName: String,
    product: XLProduct,
    onClick: (() -> Unit)?,
    signalStrength: BluetoothSignalStrength?,
    rssiValue: Int,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1245710416)
    // All five arguments are compared on every run and ORed with changed. The same/different
    // values are lockName 2/4, product 16/32, onClick 128/256, signalStrength 1024/2048 and
    // rssiValue 8192/16384.
    val dirty = changed or (if (composer.changed(lockName)) 4 else 2) or (if (composer.changed(product)) 32 else 16) or
        (if (composer.changedInstance(onClick)) 256 else 128) or (if (composer.changed(signalStrength)) 2048 else 1024) or
        (if (composer.changed(rssiValue)) 16384 else 8192)
    // 0x2493 keeps bit 0 and the five "same" bits; 9362 (0x2492) means all five are unchanged and
    // no force bit is set.
    if ((dirty and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val companion = Modifier
        // The column is full width and passes 78 to heightIn through SizeCalls.
        val baseModifier = app.lock.compose.SizeCalls.heightIn(
            app.lock.compose.SizeCalls.fillMaxWidth(companion, 1f),
            78f,
            0f,
            2,
        )
        // With a null onClick no clickable modifier is added, so the row has no tap handling of
        // its own.
        val modifierWithClick = if (onClick != null) {
            baseModifier.then(companion.clickable(onClick = onClick))
        } else {
            baseModifier
        }
        val verticalArrangement = Arrangement.Top
        val startAlignment = Alignment.Start
        // The Top/Start column policy is computed here and computed again with the same arguments
        // for the inner text column.
        val columnMeasurePolicy = LayoutNodeCalls.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocalMap = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(modifierWithClick)
        val nodeFactory = ComposeUiNode.Constructor
        // Opens the outer column, the first of three nested nodes: column, row, then text column.
        // The first endNode after the two Texts closes the text column, the next closes the row,
        // and the last closes this column. That order places the divider in the column beneath the
        // row.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(columnLocalMap, setLocalMap)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setCompositeKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)

        // The row is full width, with 0 and 22 passed to PaddingCalls.padding.
        val rowPaddingModifier = app.ui4.PaddingCalls.padding(
            companion.fillMaxWidth(1f),
            0f,
            22f,
            1,
        )
        val centerVertically = Alignment.CenterVertically
        val rowMeasurePolicy = LayoutNodeCalls.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocalMap = composer.currentCompositionLocalMap
        val rowModifier = composer.materialize(rowPaddingModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(rowMeasurePolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)
        // RowScopeInstance supplies the RowScope needed by the spacers and by weight below.
        val rowScope = RowScopeInstance
        // Order inside the row: spacer, fixed spacer, a 40 dp image from
        // ProductImages.imageRes(product), spacer, weighted text column, spacer, signal glyph,
        // spacer, trailing icon, spacer.
        Widgets.horizontalSpacer(rowScope, 0f, composer, 1)
        Widgets.fixedSpacer(rowScope, composer, 6)
        IconCalls.Icon(
            Painters.painter(ProductImages.imageRes(product), 0, composer),
            null,
            companion.size(40f.dp),
            0L,
            composer,
            432,
            8,
        )
        Widgets.horizontalSpacer(rowScope, 0f, composer, 1)

        // weight(1f) gives the text column the width left after the fixed-size icons and spacers;
        // it is the only weighted child in the row.
        val textColumnModifier = with(rowScope) { companion.weight(1f) }
        val textMeasurePolicy = LayoutNodeCalls.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0)
        val textKeyHash = composer.compoundKeyHash
        val textLocalMap = composer.currentCompositionLocalMap
        val textModifier = composer.materialize(textColumnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(textMeasurePolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(textLocalMap, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != textKeyHash) {
            composer.updateRememberedValue(textKeyHash); composer.apply(textKeyHash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(textModifier, setModifier)
        // (dirty and 0xe) or 0x30 forwards lockName's own flags into Text's first slot and marks
        // the modifier slot static (value 3 shifted into bits 4–5).
        TextCalls.Text(
            lockName,
            companion.fillMaxWidth(1f),
            0L,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            (dirty and 0xe) or 0x30,
            0,
            131068,
        )
        // rssiValue is turned into a string and passed as the single format argument; the line
        // uses the scheme's mutedText color.
        TextCalls.Text(
            StringResourceCalls.stringResource(2131822183, arrayOf<Any>(rssiValue.toString()), composer),
            companion.fillMaxWidth(1f),
            (composer.consume(LocalColorScheme) as ColorScheme).mutedText,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            48,
            0,
            131064,
        )
        composer.endNode()
        Widgets.horizontalSpacer(rowScope, 0f, composer, 1)
        // (dirty shr 9) and 0xe moves signalStrength's slot (bits 10–12) into drawSignalIcon's
        // first slot. An unchanged 1024 becomes 2 and a changed 2048 becomes 4, so drawSignalIcon
        // skips its own comparison.
        drawSignalIcon(signalStrength, composer, (dirty shr 9) and 0xe)
        Widgets.horizontalSpacer(rowScope, 0f, composer, 1)
        IconCalls.Icon(Painters.painter(2131231079, 0, composer), null, null, 0L, composer, 48, 12)
        Widgets.horizontalSpacer(rowScope, 0f, composer, 1)
        composer.endNode()
        // The divider is emitted after the row node closes, so it belongs to the outer column and
        // sits below the row.
        Widgets.divider(null, null, composer, 0, 3)
        composer.endNode()
    }

    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope { restartComposer, _ ->
            showLockRow(lockName, product, onClick, signalStrength, rssiValue, restartComposer, changed or 1)
        }
    }
}

/**
 * Draws a rounded, full-width surfaceVariant row with CountLabel(count) in the primary content
 * color. When showAction is true, a 1×32 dp separator and an action slot wired to onActionClick
 * follow.
 */
fun showCountBanner(
    modifier: Modifier,
    count: Int?,
    showAction: Boolean,
    onActionClick: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    composer.startRestartGroup(-624184288)
    // Four slots are compared on every run: modifier 2/4, count 16/32, showAction 128/256 and
    // onActionClick 1024/2048. Mask 0x493 against 1170 (0x492) skips only when all four are
    // unchanged and bit 0 is clear; a null count is compared like any other value.
    if ((((if (composer.changed(modifier)) 4 else 2) or changed or (if (composer.changed(count)) 32 else 16) or
            (if (composer.changed(showAction)) 256 else 128) or (if (composer.changedInstance(onActionClick)) 2048 else 1024))
            and 0x493) == 1170 && composer.skipping
    ) {
        composer.skipToGroupEnd()
    } else {
        // The background is chained before the padding, so the 24 dp rounded shape also covers the
        // padded area; the padding of 24 and 16 sits inside the colored shape.
        val fillWidthModifier = modifier.fillMaxWidth(1f)
        val colorSchemeLocal = LocalColorScheme
        val backgroundColor = (composer.consume(colorSchemeLocal) as ColorScheme).surfaceVariant
        val inset = 24f
        val rowPaddingModifier = app.ui4.PaddingCalls.padding(
            fillWidthModifier.background(backgroundColor, RoundedCornerShape(inset.dp)),
            inset,
            16f,
        )
        val centerVertically = Alignment.CenterVertically
        val rowMeasurePolicy = LayoutNodeCalls.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocalMap = composer.currentCompositionLocalMap
        val rowModifier = composer.materialize(rowPaddingModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(rowModifier, ComposeUiNode.SetModifier)
        val rowScope = RowScopeInstance
        val contentColorLocal = LocalContentColor
        // LocalContentColor is set to primary only for CountLabel's content, so the label picks up
        // that color without a parameter.
        app.ui3.ComposeRuntimeCalls.CompositionLocalProvider(
            contentColorLocal provides (composer.consume(colorSchemeLocal) as ColorScheme).primary,
            app.compose.ComposableLambdaCalls.rememberComposableLambda(425958980, CountLabel(count), composer),
            composer,
            56,
        )
        // The replace group keeps the optional action's slots in their own group, so toggling
        // showAction adds or removes them as one unit.
        composer.startReplaceGroup(1311079498)
        if (showAction) {
            // Uses the same 26 gap on both sides of the separator.
            val gap = 26f
            Widgets.horizontalSpacer(rowScope, gap, composer, 0)
            // Thin vertical separator before the action
            app.ui4.BoxCalls.Box(
                app.compose.background(
                    Modifier.size(1f.dp, 32f.dp),
                    Palette.dividerColor,
                    androidx.compose.ui.graphics.RectangleShape,
                ),
                composer,
                0,
            )
            Widgets.horizontalSpacer(rowScope, gap, composer, 0)
            // The action content gets its own LocalContentColor, built with Color(ULong) from
            // Palette.actionColor.toULong(). ActionIconContent receives 0 and onActionClick.
            app.ui3.ComposeRuntimeCalls.CompositionLocalProvider(
                contentColorLocal provides androidx.compose.ui.graphics.Color(Palette.actionColor.toULong()),
                app.compose.ComposableLambdaCalls.rememberComposableLambda(710437791, ActionIconContent(0, onActionClick), composer),
                composer,
                56,
            )
        }
        composer.endReplaceGroup()
        // Closes the banner row opened above.
        composer.endNode()
    }

    // Restart registration reruns the banner with the same four arguments and bit 0 set.
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope { restartComposer, _ ->
            showCountBanner(modifier, count, showAction, onActionClick, restartComposer, changed or 1)
        }
    }
}
