/*
 * Draws a list scrollbar thumb as a hand-emitted layout node. rememberScrollAdapter keeps one
 * ScrollAnimator per LazyListState. ScrollContentDefault compares its arguments and forwards to
 * ScrollContent, which remembers its states, builds a ScrollLayoutInfo and a ScrollMeasurePolicy,
 * and emits a node holding a single Box. The policy calls a setter built on a remembered Int state
 * with the incoming max height, and that value feeds the next ScrollLayoutInfo. Remembered slots
 * are read by position, so group keys and the order of rememberedValue calls must stay the same
 * across compositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.contacts.access

import accessory.ui2.AccessoryActionLambda
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.State
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.derivedStateOf
import app.account.ui.StateSetterLambda
import app.compose.ScreenContentLambda
import app.lock.ui3.ScrollContentRestart
import app.lock.ui3.ScrollContentRestart as ScreenLambda
import com.bravenex.ralsarix.core.dto.lock.SerializerSupplier

object ScrollComposables {
    /**
     * A static local, so providing a new value recomposes the whole provided subtree rather than
     * only its readers; SerializerSupplier(27) is its default factory.
     */
    val sharedStateKey = staticCompositionLocalOf(SerializerSupplier(27))

    /**
     * changed packs three bits per parameter above force bit 0: adapter at bits 1-3, modifier at
     * 4-6, a constant false at 7-9, style at 10-12, channel at 13-15 and a constant true at 16-18.
     * Within a slot, 2 means same, 4 different, 6 static and 0 unknown, which the checks below
     * resolve; bit 3 makes adapter use changedInstance.
     */
    fun ScrollContent(
        adapter: ScrollAnimator,
        modifier: Modifier,
        style: ScrollbarStyle,
        channel: MutableInteractionSource,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(325236)
        var changedFlags = changed
        if (changed and 6 == 0) {
            val changedCheck = if (changed and 8 == 0) composer.changed(adapter) else composer.changedInstance(adapter)
            changedFlags = changed or if (changedCheck) 4 else 2
        }
        if (changed and 0x30 == 0) {
            val changedCheck2 = composer.changed(modifier)
            changedFlags = changedFlags or if (changedCheck2) 32 else 16
        }
        // changed(false) and changed(true) are true only while nothing is stored yet, so these
        // constant slots read as different on the first pass and as same afterwards.
        if (changed and 0x180 == 0) {
            val changedCheck3 = composer.changed(false)
            changedFlags = changedFlags or if (changedCheck3) 256 else 128
        }
        if (changed and 0xC00 == 0) {
            val changedCheck4 = composer.changed(style)
            changedFlags = changedFlags or if (changedCheck4) 2048 else 1024
        }
        if (changed and 0x6000 == 0) {
            val changedCheck5 = composer.changed(channel)
            changedFlags = changedFlags or if (changedCheck5) 16384 else 8192
        }
        if (changed and 0x30000 == 0) {
            val changedCheck6 = composer.changed(true)
            changedFlags = changedFlags or if (changedCheck6) 131072 else 65536
        }
        // Skip the body when no parameter changed
        if (changedFlags and 0x12493 == 74898 && composer.skipping) {
            // 74898 is 0x12492: bit 1 is set in all six slots (same or static) and force bit 0 is
            // clear, so every remembered value and the child node are kept as they are.
            composer.skipToGroupEnd()
        } else {
            val density = composer.consume(LocalDensity)
            composer.startReplaceGroup(1849434622)
            var offsetState = composer.rememberedValue()
            val companion = Composer.Empty
            // The state is created only while the remembered slot still holds Composer.Empty, which is the
            // first composition; later passes reuse the stored one.
            if (offsetState == companion) {
                offsetState = mutableStateOf(null)
                composer.updateRememberedValue(offsetState)
            }
            val offsetStateRef = offsetState as MutableState<*>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1633490746)
            // 16384 is the channel slot saying different. The effect callback, which captures
            // offsetStateRef, is rebuilt then or on the first pass, and DisposableEffect restarts
            // whenever channel changes.
            val changedOffsets = (changedFlags and 0xE000) == 16384
            var offsetChanged = composer.rememberedValue()
            if (changedOffsets || offsetChanged == companion) {
                offsetChanged = AccessoryActionLambda(7, offsetStateRef, channel)
                composer.updateRememberedValue(offsetChanged)
            }
            val clipShape = offsetChanged as (Any?) -> Any?
            composer.endReplaceGroup()
            val shiftedFlags = changedFlags shr 12
            val channelFlags = shiftedFlags and 0xE
            (@Composable { DisposableEffect(channel, clipShape as DisposableEffectScope.() -> DisposableEffectResult) } as (Composer, Int) -> Unit)(composer, 0)
            composer.startReplaceGroup(1849434622)
            var scrollState = composer.rememberedValue()
            if (scrollState == companion) {
                scrollState = mutableStateOf(0)
                composer.updateRememberedValue(scrollState)
            }
            val scrollStateRef = scrollState as MutableState<Int>
            composer.endReplaceGroup()
            var isPressed = composer.rememberedValue()
            if (isPressed == companion) {
                isPressed = mutableStateOf(false)
                composer.updateRememberedValue(isPressed)
            }
            val isPressedRef = isPressed as MutableState<Boolean>
            // The shift by 12 put the channel slot in bits 1-3. composer.changed(channel) is
            // consulted only for an unknown slot: 0 xor 6 = 6 > 4, while 2 (same) gives 4 and 4
            // (different) gives 2. The right-hand test is true for a slot of 4. With bit 3 set,
            // every value xors above 4.
            val pressedChanged = (channelFlags xor 6) > 4 && composer.changed(channel) || (shiftedFlags and 6) == 4
            var pressedValue = composer.rememberedValue()
            if (pressedChanged || pressedValue == companion) {
                pressedValue = hoverTracker(channel, isPressedRef)
                composer.updateRememberedValue(pressedValue)
            }
            (@Composable { LaunchedEffect(channel, pressedValue as suspend CoroutineScope.() -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
            composer.startReplaceGroup(1849434622)
            var pressedState = composer.rememberedValue()
            if (pressedState == companion) {
                // Created once and never rebuilt, this derived state keeps the first
                // offsetStateRef and isPressedRef for the whole composition; its Boolean chooses
                // the hover color below.
                val isVisibleState = ContactsStateCheck(offsetStateRef, isPressedRef, 0)
                pressedState = derivedStateOf(isVisibleState)
                composer.updateRememberedValue(pressedState)
            }
            val pressedStateRef = pressedState as State<Boolean>
            composer.endReplaceGroup()
            val minimalHeight = with(density) { Dp(style.minimalHeight).toPx() }
            // ScrollMeasurePolicy invokes the setter built on this state with
            // constraints.maxHeight. Reading the value here subscribes this scope, and a changed
            // value rebuilds the layout info.
            val targetHeight = scrollStateRef.value as Int
            composer.startReplaceGroup(-1224400529)
            val changedSource = (changedFlags and 0xE) == 4 || (changedFlags and 8) != 0 && composer.changed(adapter)
            val changedScroll = composer.changed(targetHeight)
            val useColors = composer.changed(minimalHeight)
            val changedOrientation = (changedFlags and 0x70000) == 131072
            val changedDirection = (changedFlags and 0x380) == 256
            var layoutInfoActual = composer.rememberedValue()
            // A new MutableState, not just a new value, is stored when adapter, the measured
            // height, minimalHeight or either constant slot changes. That new object is what makes
            // composer.changed(layoutInfoRef) below true and the policy rebuild.
            if (changedOrientation || changedSource || changedScroll || useColors || changedDirection || layoutInfoActual == companion) {
                layoutInfoActual = mutableStateOf(
                    ScrollLayoutInfo(
                        adapter,
                        scrollStateRef.value as Int,
                        minimalHeight
                    )
                )
                composer.updateRememberedValue(layoutInfoActual)
            }
            val layoutInfoRef = layoutInfoActual as MutableState<ScrollLayoutInfo>
            composer.endReplaceGroup()
            val thicknessPx = with(density) { Dp(style.thickness).roundToPx() }
            composer.startReplaceGroup(1235942876)
            composer.startReplaceGroup(-1633490746)
            // The policy copies layoutInfoRef.value once, so it sees newer layout info only
            // through this rebuild; thicknessPx becomes its maxSize and so the thumb width.
            val thicknessChanged = composer.changed(layoutInfoRef) or composer.changed(thicknessPx)
            var thicknessModifier = composer.rememberedValue()
            if (thicknessChanged || thicknessModifier == companion) {
                val layoutInfoValue = layoutInfoRef.value
                val measurePolicyStateSetter = StateSetterLambda(scrollStateRef as MutableState<Any?>, 9)
                thicknessModifier = ScrollMeasurePolicy(
                    measurePolicyStateSetter,
                    layoutInfoValue,
                    thicknessPx
                )
                composer.updateRememberedValue(thicknessModifier)
            }
            val measurePolicy = thicknessModifier as MeasurePolicy
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            val pressedColor = if (pressedStateRef.value) style.hoverColor else style.unhoverColor
            // Animates over 300 ms each time the derived state flips between style.hoverColor and
            // style.unhoverColor; toULong gives the packed form that Color takes.
            val colorDuration = (@Composable { animateColorAsState(Color(pressedColor.toULong()), tween(300)) } as (Composer, Int) -> State<Color>)(composer, 0)
            composer.startReplaceGroup(1849434622)
            var visibleState = composer.rememberedValue()
            if (visibleState == companion) {
                // This derived state is created once from layoutInfoRef and scrollStateRef. While
                // it is false, the background below is Color.Transparent whatever the hover state.
                val scrollCheckState = ContactsStateCheck(layoutInfoRef, scrollStateRef, 1)
                visibleState = derivedStateOf(scrollCheckState)
                composer.updateRememberedValue(visibleState)
            }
            val visibleStateRef = visibleState as State<Boolean>
            composer.endReplaceGroup()
            val pressedModifier = modifier.hoverable(channel)
            val scrollValue = scrollStateRef.value as Int
            // Rebuilt on every pass from the current holder, adapter and height, then chained
            // after hoverable(channel) on the caller's modifier.
            val scrollGestureModifier = PushDispatcher(
                layoutInfoRef,
                adapter,
                scrollValue
            )
            val pointerModifier = pressedModifier.composed(factory = scrollGestureModifier as @Composable Modifier.() -> Modifier)
            val curr = composer.compoundKeyHash
            val localSubcompositionScope = composer.currentCompositionLocalMap
            val rememberedInteraction = composer.materialize(pointerModifier)
            val viewFactory = ComposeUiNode.Constructor
            // The node is created on first insertion and reused afterwards. Measure policy,
            // composition locals, key hash and the materialized modifier are set before the Box is
            // composed inside it, and endNode closes it. That Box is the one measurable that
            // ScrollMeasurePolicy takes with first().
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(viewFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localSubcompositionScope, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // Writes the key hash only for a new node or when the remembered hash differs.
            if (composer.inserting || composer.rememberedValue() != curr) {
                composer.updateRememberedValue(curr); composer.apply(curr, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(rememberedInteraction, ComposeUiNode.SetModifier)
            val shape = Modifier.background(
                if (visibleStateRef.value) colorDuration.value else Color.Transparent,
                style.shape
            )
            val colorState = shape.composed(factory = ScreenContentLambda(channel, offsetStateRef, layoutInfoRef, 15) as @Composable Modifier.() -> Modifier)
            (@Composable { Box(colorState) } as (Composer, Int) -> Unit)(composer, 0)
            composer.endNode()
        }
        // A non-null scope means this group read state. The restart lambda receives the caller's
        // original changed rather than changedFlags, so a restart repeats the slot comparisons.
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(ScrollContentRestart(adapter, modifier, style, channel, changed, 9))
        }
    }

    /**
     * Compares adapter, modifier and style itself and forces the constant slot to 0x180 (static).
     * Example: unchanged adapter and style with a new modifier give 2 | 32 | 0x180 | 1024, or'd
     * with changed.
     */
    fun ScrollContentDefault(
        adapter: ScrollAnimator,
        modifier: Modifier,
        style: ScrollbarStyle,
        channel: MutableInteractionSource,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-1365276094)
        val changedFlags = (if (composer.changed(adapter)) 4 else 2) or changed or (if (composer.changed(modifier)) 32 else 16) or
            0x180 or (if (composer.changed(style)) 2048 else 1024)
        // 9362 is 0x2492: bit 1 set in the first five slots and force bit 0 clear. The channel
        // slot's bit 13 can only come from the caller's changed.
        if (changedFlags and 0x2493 == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            if (changed and 1 != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            }
            composer.endDefaults()
            // Channel and the trailing constant slot are always passed as static (24576 is 0x6000,
            // 196608 is 0x30000). Along this path ScrollContent never compares channel and never
            // sees it as different.
            ScrollContent(
                adapter,
                modifier,
                style,
                channel,
                composer,
                (changedFlags and 0x70) or 0x180 or (changedFlags and 14) or (changedFlags and 7168) or 196608 or 24576
            )
        }
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(ScreenLambda(adapter, modifier, style, channel, changed))
        }
    }

    /**
     * A new ScrollAnimator is created on first composition or when composer.changed reports a
     * different scrollState. Otherwise the remembered one is returned, so one adapter serves a
     * given list state.
     */
    fun rememberScrollAdapter(scrollState: LazyListState, composer: Composer): ScrollAnimator {
        composer.startReplaceGroup(-1301554004)
        composer.startReplaceGroup(5004770)
        val changed = composer.changed(scrollState)
        var adapter = composer.rememberedValue()
        if (changed || adapter == Composer.Empty) {
            val adapterNew = ScrollAnimator(scrollState)
            composer.updateRememberedValue(adapterNew)
            adapter = adapterNew
        }
        val adapter2 = adapter as ScrollAnimator
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        return adapter2
    }
}
