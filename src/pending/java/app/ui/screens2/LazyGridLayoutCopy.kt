/*
 * Composes a vertical lazy list from a ListState, measure options, padding, fling behavior,
 * overscroll, arrangement, alignment and item content. It first turns each argument into change
 * bits, merging the caller's flag words with composer comparisons, and skips the body when nothing
 * changed. Otherwise it remembers, in a fixed order, an item-provider property over derived state,
 * a ListSemanticState, a coroutine scope and a ListMeasurePolicy, each rebuilt only when its
 * inputs changed. The rememberedValue calls must keep that order on every composition, since each
 * call reads the next stored slot.
 */
package app.ui.screens2

// LIBRARY COPY, stays out of the build: Compose foundation's internal
// androidx.compose.foundation.lazy.grid.LazyGridKt.LazyGrid (same group key 708740370; reverseLayout false and
// isVertical true in slots 4 and 5), moved here unchanged from the PinScreens object, whose own screens stay
// there. Nothing in the app calls it; the app's lists use the real LazyColumn/LazyVerticalGrid.

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalScrollCaptureInProgress
import derived.ProviderLambda
import kotlin.reflect.KProperty0
import kotlinx.coroutines.CoroutineScope
import layout.ItemAlignment
import layout.ItemArrangement
import lazylist.ListBeyondBoundsState
import lazylist.ListMeasureOptions
import lazylist.ListMeasurePolicy
import lazylist.ListSemanticState
import lazylist.ListState
import lazylist.ScreenLambda as DestinationScreenLambda


    /**
     * changed holds slots 0-9, modifier through verticalArrangement, with the fixed false and true
     * in slots 4 and 5; changed1 holds horizontalAlignment and content in slots 0 and 1.
     */
    fun LazyListLayout(modifier: Modifier, state: ListState, measureOptions: ListMeasureOptions, contentPadding: PaddingValues, flingBehavior: FlingBehavior, userScrollEnabled: Boolean, overscrollEffect: OverscrollEffect?, verticalArrangement: ItemArrangement?, horizontalAlignment: ItemAlignment?, content: (Any?) -> Unit, composer: Composer, changed: Int, changed1: Int) {
        composer.startRestartGroup(708740370)
        var changedFlags: Int
        // The composer is asked only when the caller left the slot's two low bits zero; a change
        // then adds 4 shifted into the slot, and no change adds 2. Example: changed = 0 with an
        // unchanged state adds 16.
        if (changed and 6 == 0) {
            changedFlags = (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changedFlags = changed
        }
        if (changed and 48 == 0) {
            changedFlags = changedFlags or (if (composer.changed(state)) 32 else 16)
        }
        if (changed and 384 == 0) {
            // Bit 0x200 marks the options as a stable instance, compared by identity.
            val optionsChanged = if (changed and 512 == 0) composer.changed(measureOptions) else composer.changedInstance(measureOptions)
            changedFlags = changedFlags or (if (optionsChanged) 256 else 128)
        }
        if (changed and 3072 == 0) {
            changedFlags = changedFlags or (if (composer.changed(contentPadding)) 2048 else 1024)
        }
        if (changed and 24576 == 0) {
            changedFlags = changedFlags or (if (composer.changed(false)) 16384 else 8192)
        }
        if (changed and 196608 == 0) {
            changedFlags = changedFlags or (if (composer.changed(true)) 131072 else 65536)
        }
        if (changed and 1572864 == 0) {
            changedFlags = changedFlags or (if (composer.changed(flingBehavior)) 1048576 else 524288)
        }
        if (changed and 12582912 == 0) {
            changedFlags = changedFlags or (if (composer.changed(userScrollEnabled)) 8388608 else 4194304)
        }
        if (changed and 100663296 == 0) {
            changedFlags = changedFlags or (if (composer.changed(overscrollEffect)) 67108864 else 33554432)
        }
        if (changed and 805306368 == 0) {
            changedFlags = changedFlags or (if (composer.changed(verticalArrangement)) 536870912 else 268435456)
        }
        var defaultsFlags: Int
        if (changed1 and 6 == 0) {
            defaultsFlags = changed1 or (if (composer.changed(horizontalAlignment)) 4 else 2)
        } else {
            defaultsFlags = changed1
        }
        if (changed1 and 48 == 0) {
            defaultsFlags = defaultsFlags or (if (composer.changedInstance(content)) 32 else 16)
        }
        // Example: with every argument unchanged and changed = 0, changedFlags sums to 306783378
        // and defaultsFlags to 18, so the first argument is false and the outcome rests on
        // shouldExecute and bit 0.
        if (composer.shouldExecute((changedFlags and 0x12492493) != 306783378 || (defaultsFlags and 0x13) != 18, changedFlags and 1)) {
            composer.startDefaults()
            // rememberedValue returns this marker for a slot that holds nothing yet.
            val empty = Composer.Empty
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            }
            composer.endDefaults()
            // Shifting by 3 moves state's slot from bits 4-6 to bits 1-3; for an unchanged state,
            // 16 becomes 2.
            val shiftedFlags = changedFlags shr 3
            val stateFlags = shiftedFlags and 0xe
            val providerFlags = stateFlags or (defaultsFlags and 0x70)
            val latestContent = rememberUpdatedState(content, composer)
            // A slot value of exactly 4 counts as changed without asking, a value whose xor with 6
            // exceeds 4 makes the composer compare state again, and 2 or 6 count as unchanged.
            // Content is not consulted, because rememberUpdatedState lets the derived state read
            // the newest content.
            val providerChanged = (((providerFlags and 0xe) xor 6) > 4 && composer.changed(state)) || (providerFlags and 6) == 4
            // The stored value is a reference to itemProviderState.value, so each later read of
            // property evaluates the derived state.
            var itemProviderProperty = composer.rememberedValue()
            if (providerChanged || itemProviderProperty == empty) {
                val policy = androidx.compose.runtime.T_2.W
                val contentState = derivedStateOf(policy, androidx.compose.foundation.lazy.layout.y_2(latestContent, 2))
                val itemProviderState = derivedStateOf(policy, ProviderLambda(15, contentState, state))
                itemProviderProperty = itemProviderState::value
                composer.updateRememberedValue(itemProviderProperty)
            }
            val property = itemProviderProperty as KProperty0<*>
            // Brings slot 4 (the false constant) from bits 13-15 down to bits 4-6, so the semantic
            // state follows state and that constant.
            val semanticFlags = stateFlags or ((changedFlags shr 9) and 0x70)
            val semanticChanged = ((((semanticFlags and 0xe) xor 6) > 4 && composer.changed(state)) || (semanticFlags and 6) == 4) or
                ((((semanticFlags and 0x70) xor 0x30) > 32 && composer.changed(false)) || (semanticFlags and 0x30) == 32)
            var semanticState = composer.rememberedValue()
            if (semanticChanged || semanticState == empty) {
                semanticState = ListSemanticState(state)
                composer.updateRememberedValue(semanticState)
            }
            val listSemanticState = semanticState as ListSemanticState
            var rememberedScope = composer.rememberedValue()
            if (rememberedScope == empty) {
                rememberedScope = androidx.compose.runtime.c_2.n(composer)
                composer.updateRememberedValue(rememberedScope)
            }
            val coroutineScope = rememberedScope as CoroutineScope
            val graphicsContext = composer.consume(LocalGraphicsContext)
            val stickyPlacement: androidx.compose.foundation.lazy.layout.E_2? = if (!composer.consume(LocalScrollCaptureInProgress)) androidx.compose.foundation.lazy.layout.f0_2.a else null
            // Keeps slots 1-5 in place and moves horizontalAlignment to bits 19-21 and
            // verticalArrangement from bits 28-30 to 22-24, so every policy input uses the same
            // test at its own mask.
            val policyFlags = (changedFlags and 0x7fff0) or ((defaultsFlags shl 18) and 0x380000) or ((changedFlags shr 6) and 0x1c00000)
            val stateChanged = (((policyFlags and 0x70) xor 0x30) > 32 && composer.changed(state)) || (policyFlags and 0x30) == 32
            val inputsChanged = ((((policyFlags and 0x380) xor 0x180) > 256 && composer.changed(measureOptions)) || (policyFlags and 0x180) == 256) or stateChanged or
                ((((policyFlags and 0x1c00) xor 0xc00) > 2048 && composer.changed(contentPadding)) || (policyFlags and 0xc00) == 2048) or
                ((((policyFlags and 0xe000) xor 0x6000) > 16384 && composer.changed(false)) || (policyFlags and 0x6000) == 16384) or
                ((((policyFlags and 0x70000) xor 0x30000) > 131072 && composer.changed(true)) || (policyFlags and 0x30000) == 131072) or
                ((((policyFlags and 0x380000) xor 0x180000) > 1048576 && composer.changed(horizontalAlignment)) || (policyFlags and 0x180000) == 1048576)
            // The infix or evaluates every operand, so no composer comparison is skipped once an
            // earlier one reports a change; flingBehavior, userScrollEnabled and overscrollEffect
            // are not among the inputs.
            val policyChanged = ((((policyFlags and 0x1c00000) xor 0xc00000) > 8388608 && composer.changed(verticalArrangement)) || (policyFlags and 0xc00000) == 8388608) or inputsChanged or
                composer.changed(graphicsContext)
            var measurePolicy = composer.rememberedValue()
            if (policyChanged || measurePolicy == empty) {
                measurePolicy = ListMeasurePolicy(state, contentPadding, property, measureOptions, verticalArrangement, horizontalAlignment, coroutineScope, graphicsContext, stickyPlacement)
                composer.updateRememberedValue(measurePolicy)
            }
            val listMeasurePolicy = measurePolicy as ListMeasurePolicy
            val orientation = Orientation.Vertical
            val beyondBoundsModifier: Modifier
            // Each branch opens its own group key, so the ListBeyondBoundsState remembered in the
            // enabled group is never read by the disabled branch.
            if (userScrollEnabled) {
                composer.startReplaceableGroup(-1614890700)
                // Same test as providerChanged, since shiftedFlags and 6 equals stateFlags and 6.
                val beyondBoundsChanged = ((stateFlags xor 6) > 4 && composer.changed(state)) || (shiftedFlags and 6) == 4
                var beyondBoundsState = composer.rememberedValue()
                if (beyondBoundsChanged || beyondBoundsState == empty) {
                    beyondBoundsState = ListBeyondBoundsState(state)
                    composer.updateRememberedValue(beyondBoundsState)
                }
                beyondBoundsModifier = androidx.compose.foundation.lazy.layout.k_2.m(beyondBoundsState as ListBeyondBoundsState, state.beyondBoundsInfo, orientation)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1614595456)
                composer.endReplaceableGroup()
                beyondBoundsModifier = Modifier
            }
            // Chains in order: the given modifier, the state's remeasure and await-layout
            // modifiers, the beyond-bounds modifier (plain Modifier when scrolling is off) and the
            // item animator's modifier.
            val semanticsModifier = androidx.compose.foundation.lazy.layout.k_2.n(modifier.then(state.remeasureModifier).then(state.awaitLayoutModifier), property, listSemanticState, orientation, userScrollEnabled)
                .then(beyondBoundsModifier)
                .then(state.itemAnimator.modifier)
            val scrollModifier = androidx.compose.foundation.a_2.j(semanticsModifier, state, orientation, userScrollEnabled, flingBehavior, state.interactionSource, false, overscrollEffect, null)
            androidx.compose.foundation.lazy.layout.k_2.a(property, scrollModifier, state.prefetchState, listMeasurePolicy, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        // The restart lambda captures every argument and both original flag words, and is
        // registered only when a scope is returned.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(DestinationScreenLambda(modifier, state, measureOptions, contentPadding, flingBehavior, userScrollEnabled, overscrollEffect, verticalArrangement, horizontalAlignment, content, changed, changed1))
        }
    }
