@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.screens2

import app.onboarding.OnboardingScreenContent
import app.lock.ui2.SwitchComposeLambda
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalScrollCaptureInProgress
import androidx.compose.ui.unit.sp
import app.bridge.reset.BridgeDetailsSections
import app.camera3.CameraQrStates
import camera.CameraScreenSingletons
import app.camera3.CameraSearchViewModel
import app.camera3.CameraSelectCallback
import app.ui3.CustomTabsHelper
import app.ui3.PackedColors
import common.resumedLifecycleEffect
import composition.composableLambda
import derived.ProviderLambda
import fonts.FontWeights
import kotlin.reflect.KProperty0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import labels.LabelTextLambda
import app.onboarding2.TutorialScreenLambda
import layout.ItemAlignment
import layout.ItemArrangement
import lazylist.ListBeyondBoundsState
import lazylist.ListMeasureOptions
import lazylist.ListMeasurePolicy
import lazylist.ListSemanticState
import lazylist.ListState
import lazylist.ScreenLambda as DestinationScreenLambda
import app.abus.ui.ScreenContent
import modifiers.ModifierFactory
import app.abuse.ui.PinChangeState
import app.abuse.ui.PinChangeViewModel
import pin.PinComposables
import pin.PinDetailsLambda
import pinactions.ClickActionLambda
import pinsetup.ScreenLambda as PinSetupScreenLambda
import app.bridge.wizard.ScreenLambdaAdapter
import scaffold.ScaffoldContentLambda
import scaffoldui.ScaffoldRestartLambda
import screens.ScreenLambda
import ui.theme.ThemeLocals
import ui.ActionButton
import ui.PaddedBox
import app.ui4.RowSpacer
import ui.TextActionLambda
import app.ui4.TextButton
import app.ui4.surfaceFrame
import app.ralsarix.ui.ButtonIconSection
import app.ralsarix.ui.Text2

/**
 * Composable screens that take the Composer and change flags as explicit parameters. Each function
 * opens a group, may skip its body, and on exit registers a lambda that re-runs it with the same
 * arguments.
 */
object PinScreens {
    fun renderContent(viewModel: CameraSearchViewModel, composer: Composer, changed: Int) {
        composer.startRestartGroup(1841608391)
        // Bits 0-1 carry the viewModel's state: 2 means same instance, 4 means changed, and bit 0
        // forces a run. For example, same instance with changed 0 gives 2 and 3 = 2, so the body
        // is skipped. A new instance gives 4 and 3 = 0, so the body runs.
        if (((if (composer.changedInstance(viewModel)) 4 else 2) or changed) and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The cast throws if screenState holds anything other than CameraQrStates.
            val screenState = (viewModel.screenState.value as CameraQrStates)
            val fillModifier = Modifier.fillMaxWidth(1.0f)
            AnimatedContent(screenState, fillModifier, null, null, null, null, composableLambda(-1029652957, ScreenLambda(4, viewModel), composer), composer, 1572912, 60)
            // The callback is rebuilt only for a new viewModel instance or on first composition.
            // Otherwise the same object reaches resumedLifecycleEffect on every pass.
            composer.startReplaceableGroup(5004770)
            val changedVm = composer.changedInstance(viewModel)
            var rememberedLambda = composer.rememberedValue()
            if (changedVm || rememberedLambda == Composer.Empty) {
                rememberedLambda = CameraSelectCallback(viewModel, 0)
                composer.updateRememberedValue(rememberedLambda)
            }
            composer.endReplaceableGroup()
            resumedLifecycleEffect(null, rememberedLambda as (String) -> Unit, composer, 6)
        }
        // A null scope means nothing in this group can invalidate it, so no restart lambda is
        // stored.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ScreenLambdaAdapter(viewModel, changed, 13))
        }
    }

    fun PinSetupScreen(viewModel: PinChangeViewModel, composer: Composer, changed: Int) {
        composer.startRestartGroup(1670859055)
        if (((if (composer.changedInstance(viewModel)) 4 else 2) or changed) and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Main.immediate runs collection on the main thread without redispatching when already
            // there.
            val collectedState = viewModel.stateFlow.collectAsState(Dispatchers.Main.immediate, composer, 0)
            val pinState = (collectedState.value as PinChangeState)
            // These four groups share one key and are matched in call order. Reordering them or
            // inserting one would hand a stored method reference to a different callback on the
            // next pass.
            composer.startReplaceableGroup(5004770)
            val changedVm = composer.changedInstance(viewModel)
            var onCurrentChanged = composer.rememberedValue()
            val empty = Composer.Empty
            if (changedVm || onCurrentChanged == empty) {
                // The reference is kept per viewModel instance, so PinLayout's changedInstance
                // check sees the same object and can skip.
                onCurrentChanged = viewModel::onCurrentPinEntered
                composer.updateRememberedValue(onCurrentChanged)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(5004770)
            val changedNewPinVm = composer.changedInstance(viewModel)
            var onNewPinChanged = composer.rememberedValue()
            if (changedNewPinVm || onNewPinChanged == empty) {
                onNewPinChanged = viewModel::onNewPinEntered
                composer.updateRememberedValue(onNewPinChanged)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(5004770)
            val changedRepeatedVm = composer.changedInstance(viewModel)
            var onRepeatedChanged = composer.rememberedValue()
            if (changedRepeatedVm || onRepeatedChanged == empty) {
                onRepeatedChanged = viewModel::onRepeatedPinEntered
                composer.updateRememberedValue(onRepeatedChanged)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(5004770)
            val changedSaveVm = composer.changedInstance(viewModel)
            var onSaveChanged = composer.rememberedValue()
            if (changedSaveVm || onSaveChanged == empty) {
                onSaveChanged = viewModel::onSaveClicked
                composer.updateRememberedValue(onSaveChanged)
            }
            composer.endReplaceableGroup()
            PinLayout(pinState, onCurrentChanged as (String) -> Unit, onNewPinChanged as (String) -> Unit, onRepeatedChanged as (String) -> Unit, onSaveChanged as () -> Unit, composer, 0)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(PinSetupScreenLambda(viewModel, changed, 26))
        }
    }

    /**
     * Each parameter owns a 3-bit slot in the flags. pinState uses 2/4, onCurrentChanged 16/32,
     * onNewPinChanged 128/256, onRepeatedChanged 1024/2048 and onSaveChanged 8192/16384. A
     * callback is compared only when the caller left its slot zero.
     */
    fun PinLayout(pinState: PinChangeState, onCurrentChanged: (String) -> Unit, onNewPinChanged: (String) -> Unit, onRepeatedChanged: (String) -> Unit, onSaveChanged: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(970571230)
        // pinState is compared by equality, while the callbacks are compared by instance.
        var changedFlags = (if (composer.changed(pinState)) 4 else 2) or changed
        if (changed and 48 == 0) {
            changedFlags = changedFlags or (if (composer.changedInstance(onCurrentChanged)) 32 else 16)
        }
        if (changed and 384 == 0) {
            changedFlags = changedFlags or (if (composer.changedInstance(onNewPinChanged)) 256 else 128)
        }
        if (changed and 3072 == 0) {
            changedFlags = changedFlags or (if (composer.changedInstance(onRepeatedChanged)) 2048 else 1024)
        }
        if (changed and 24576 == 0) {
            changedFlags = changedFlags or (if (composer.changedInstance(onSaveChanged)) 16384 else 8192)
        }
        // 9363 = 1+2+16+128+1024+8192 selects the force bit and the "same" bit of all five slots.
        // The body is skipped only when every one reports same, which gives exactly 9362.
        if (changedFlags and 9363 == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val surfaceDefaults = PinComposables.pinLayoutContent
            val frameContent = composableLambda(-1431461426, PinDetailsLambda(pinState, onCurrentChanged, onNewPinChanged, onRepeatedChanged, onSaveChanged, 0), composer)
            surfaceFrame(null, surfaceDefaults, 0.0f, 0.0f, false, false, false, null, frameContent, composer, 100663344, 253)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ClickActionLambda(pinState, onCurrentChanged, onNewPinChanged, onRepeatedChanged, onSaveChanged, changed, 1))
        }
    }

    /**
     * Bit 4 of changed1 marks onClick as omitted, and an omitted onClick is treated as null. With
     * no handler the label renders through TextButton, otherwise through ActionButton.
     */
    fun TextActionButton(label: String, modifier: Modifier, onClick: (() -> Unit)?, composer: Composer, changed: Int, changed1: Int) {
        composer.startRestartGroup(-1362238241)
        var changedFlags = changed or (if (composer.changed(label)) 4 else 2)
        if (changed and 48 == 0) {
            changedFlags = changedFlags or (if (composer.changed(modifier)) 32 else 16)
        }
        val defaultMask = changed1 and 4
        var resolvedOnClick = onClick
        if (defaultMask != 0) {
            // A defaulted onClick sets both 256 and 128. Since 128 is the "same" bit, it never
            // forces a run: label and modifier unchanged give 2|16|384 = 402, and 402 and 147 =
            // 146, so the body is skipped.
            changedFlags = changedFlags or 384
        } else {
            changedFlags = changedFlags or (if (composer.changedInstance(onClick)) 256 else 128)
        }
        if (changedFlags and 147 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (defaultMask != 0) {
                resolvedOnClick = null
            }
            if (resolvedOnClick == null) {
                composer.startReplaceableGroup(707732334)
                val content = composableLambda(-1680487020, LabelTextLambda(label, 19), composer)
                // shr 3 moves modifier's slot (16/32) down to the first slot (2/4), since modifier
                // is TextButton's first argument.
                TextButton(modifier, null, 0L, content, composer, changedFlags shr 3 and 14 or 24576, 14)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(707855342)
                val content = composableLambda(1960234976, LabelTextLambda(label, 20), composer)
                // modifier is ActionButton's second argument, so mask 112 keeps its slot in place.
                // shr 6 moves onClick's slot into the first position.
                ActionButton(resolvedOnClick, modifier, false, null, null, 0L, content, composer, changedFlags and 112 or (changedFlags shr 6 and 14 or 12582912), 124)
                composer.endReplaceableGroup()
            }
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda gets changed1 unchanged, so an omitted onClick stays omitted on
            // restart.
            scope.updateScope(TextActionLambda(label, modifier, resolvedOnClick, changed, changed1, 3))
        }
    }

    fun ItemListContent(items: List<Any>, onMoveLeft: () -> Unit, onMoveRight: () -> Unit, onRemove: (String) -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-725960844)
        var changedFlags = (if (composer.changed(items)) 4 else 2) or changed
        if (changed and 48 == 0) {
            changedFlags = changedFlags or (if (composer.changedInstance(onMoveLeft)) 32 else 16)
        }
        if (changed and 384 == 0) {
            changedFlags = changedFlags or (if (composer.changedInstance(onMoveRight)) 256 else 128)
        }
        if (changed and 3072 == 0) {
            changedFlags = changedFlags or (if (composer.changedInstance(onRemove)) 2048 else 1024)
        }
        // 1171 = 1+2+16+128+1024 covers the force bit and the four parameter slots.
        if (changedFlags and 1171 == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val surfaceDefaults = CameraScreenSingletons.itemListContent
            val frameContent = composableLambda(1852540292, ScreenContent(onMoveRight, onMoveLeft, items, onRemove, 21), composer)
            surfaceFrame(null, surfaceDefaults, 0.0f, 0.0f, false, false, false, null, frameContent, composer, 100663344, 253)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(TutorialScreenLambda(items, onMoveLeft, onMoveRight, onRemove, changed, 19))
        }
    }

    /**
     * changed holds ten slots. The fixed false and true arguments occupy slots 4 and 5, so every
     * later mask keeps its position. changed1 holds horizontalAlignment (bits 1-3) and content
     * (bits 4-6).
     */
    fun LazyListLayout(modifier: Modifier, state: ListState, measureOptions: ListMeasureOptions, contentPadding: PaddingValues, flingBehavior: FlingBehavior, userScrollEnabled: Boolean, overscrollEffect: OverscrollEffect?, verticalArrangement: ItemArrangement?, horizontalAlignment: ItemAlignment?, content: (Any?) -> Unit, composer: Composer, changed: Int, changed1: Int) {
        composer.startRestartGroup(708740370)
        var changedFlags: Int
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
        // 0x12492493 picks the force bit plus the "same" bit of all ten slots in changed, and 0x13
        // does the same for the two in changed1. The body runs unless all twelve report same
        // (0x12492492 and 18). Bit 0 is passed as the force flag.
        if (composer.shouldExecute((changedFlags and 0x12492493) != 306783378 || (defaultsFlags and 0x13) != 18, changedFlags and 1)) {
            composer.startDefaults()
            val empty = Composer.Empty
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            }
            composer.endDefaults()
            // shr 3 brings state's slot (bits 4-6) down to bits 1-3, so the state checks below can
            // use the 0xe mask.
            val shiftedFlags = changedFlags shr 3
            val stateFlags = shiftedFlags and 0xe
            val providerFlags = stateFlags or (defaultsFlags and 0x70)
            // content is read through the updated state, so a new content lambda reaches the
            // derived item provider without rebuilding it. Only a new state rebuilds it.
            val latestContent = rememberUpdatedState(content, composer)
            // State is compared only when its slot says neither same nor changed. For example,
            // slot 2 gives 2 xor 6 = 4, which is not > 4, so there is no compare. Slot 4 forces a
            // rebuild without comparing.
            val providerChanged = (((providerFlags and 0xe) xor 6) > 4 && composer.changed(state)) || (providerFlags and 6) == 4
            var itemProviderProperty = composer.rememberedValue()
            if (providerChanged || itemProviderProperty == empty) {
                val policy = androidx.compose.runtime.T_2.W
                val contentState = derivedStateOf(policy, androidx.compose.foundation.lazy.layout.y_2(latestContent, 2))
                val itemProviderState = derivedStateOf(policy, ProviderLambda(15, contentState, state))
                // A property reference is stored so readers pull the derived value at use time
                // rather than a snapshot taken during composition.
                itemProviderProperty = itemProviderState::value
                composer.updateRememberedValue(itemProviderProperty)
            }
            val property = itemProviderProperty as KProperty0<*>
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
            // The coroutine scope has no key, so it is created once and kept for as long as this
            // group stays in the composition.
            if (rememberedScope == empty) {
                rememberedScope = androidx.compose.runtime.c_2.n(composer)
                composer.updateRememberedValue(rememberedScope)
            }
            val coroutineScope = rememberedScope as CoroutineScope
            val graphicsContext = composer.consume(LocalGraphicsContext)
            // Passed as null while a scroll capture is in progress.
            val stickyPlacement: androidx.compose.foundation.lazy.layout.E_2? = if (!composer.consume(LocalScrollCaptureInProgress)) androidx.compose.foundation.lazy.layout.f0_2.a else null
            // Repacks the flags for the policy check: changed bits 4-18 stay in place,
            // horizontalAlignment moves from bits 1-3 to bits 19-21, and verticalArrangement moves
            // from bits 28-30 to bits 22-24. flingBehavior, userScrollEnabled and overscrollEffect
            // are left out because they only feed the modifiers built below on every pass.
            val policyFlags = (changedFlags and 0x7fff0) or ((defaultsFlags shl 18) and 0x380000) or ((changedFlags shr 6) and 0x1c00000)
            val stateChanged = (((policyFlags and 0x70) xor 0x30) > 32 && composer.changed(state)) || (policyFlags and 0x30) == 32
            val inputsChanged = ((((policyFlags and 0x380) xor 0x180) > 256 && composer.changed(measureOptions)) || (policyFlags and 0x180) == 256) or stateChanged or
                ((((policyFlags and 0x1c00) xor 0xc00) > 2048 && composer.changed(contentPadding)) || (policyFlags and 0xc00) == 2048) or
                ((((policyFlags and 0xe000) xor 0x6000) > 16384 && composer.changed(false)) || (policyFlags and 0x6000) == 16384) or
                ((((policyFlags and 0x70000) xor 0x30000) > 131072 && composer.changed(true)) || (policyFlags and 0x30000) == 131072) or
                ((((policyFlags and 0x380000) xor 0x180000) > 1048576 && composer.changed(horizontalAlignment)) || (policyFlags and 0x180000) == 1048576)
            val policyChanged = ((((policyFlags and 0x1c00000) xor 0xc00000) > 8388608 && composer.changed(verticalArrangement)) || (policyFlags and 0xc00000) == 8388608) or inputsChanged or
                // graphicsContext comes from a composition local rather than a parameter, so it is
                // compared on every pass.
                composer.changed(graphicsContext)
            var measurePolicy = composer.rememberedValue()
            if (policyChanged || measurePolicy == empty) {
                measurePolicy = ListMeasurePolicy(state, contentPadding, property, measureOptions, verticalArrangement, horizontalAlignment, coroutineScope, graphicsContext, stickyPlacement)
                composer.updateRememberedValue(measurePolicy)
            }
            val listMeasurePolicy = measurePolicy as ListMeasurePolicy
            val orientation = Orientation.Vertical
            val beyondBoundsModifier: Modifier
            // The disabled branch opens an empty group under its own key. Toggling
            // userScrollEnabled therefore replaces the group instead of reusing the remembered
            // ListBeyondBoundsState slot.
            if (userScrollEnabled) {
                composer.startReplaceableGroup(-1614890700)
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
            val semanticsModifier = androidx.compose.foundation.lazy.layout.k_2.n(modifier.then(state.remeasureModifier).then(state.awaitLayoutModifier), property, listSemanticState, orientation, userScrollEnabled)
                .then(beyondBoundsModifier)
                .then(state.itemAnimator.modifier)
            val scrollModifier = androidx.compose.foundation.a_2.j(semanticsModifier, state, orientation, userScrollEnabled, flingBehavior, state.interactionSource, false, overscrollEffect, null)
            androidx.compose.foundation.lazy.layout.k_2.a(property, scrollModifier, state.prefetchState, listMeasurePolicy, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Both flag words are captured, so a restart sees the same default and stability bits.
            scope.updateScope(DestinationScreenLambda(modifier, state, measureOptions, contentPadding, flingBehavior, userScrollEnabled, overscrollEffect, verticalArrangement, horizontalAlignment, content, changed, changed1))
        }
    }

    fun ActionListContent(onFirstClick: () -> Unit, items: List<Any>, onSecondClick: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(71517861)
        // items is compared on every pass, whatever the caller's bits for its slot.
        var changedFlags = (if (changed and 6 == 0) (if (composer.changedInstance(onFirstClick)) 4 else 2) or changed else changed) or
            (if (composer.changed(items)) 32 else 16)
        if (changed and 384 == 0) {
            changedFlags = changedFlags or (if (composer.changedInstance(onSecondClick)) 256 else 128)
        }
        // 147 = 1+2+16+128 covers the force bit and the three parameter slots.
        if (changedFlags and 147 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val surfaceDefaults = CameraScreenSingletons.actionListContent
            val frameContent = composableLambda(-610310507, OnboardingScreenContent(onFirstClick, onSecondClick, items, 4), composer)
            surfaceFrame(null, surfaceDefaults, 0.0f, 0.0f, false, false, false, null, frameContent, composer, 100663344, 253)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SwitchComposeLambda(onFirstClick, items, onSecondClick, changed, 26))
        }
    }

    fun ScaffoldLayout(onFirstAction: () -> Unit, onSecondAction: () -> Unit, onThirdAction: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-775372528)
        var changedFlags: Int
        if (changed and 6 == 0) {
            changedFlags = (if (composer.changedInstance(onFirstAction)) 4 else 2) or changed
        } else {
            changedFlags = changed
        }
        if (changed and 48 == 0) {
            changedFlags = changedFlags or (if (composer.changedInstance(onSecondAction)) 32 else 16)
        }
        if (changed and 384 == 0) {
            changedFlags = changedFlags or (if (composer.changedInstance(onThirdAction)) 256 else 128)
        }
        if (changedFlags and 147 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // onThirdAction goes to the first slot of PaddedBox, and the other two actions go to
            // the fourth.
            val topBar = composableLambda(393616678, BridgeDetailsSections(11, onThirdAction), composer)
            val fabContent = composableLambda(-2016923149, ScaffoldContentLambda(onFirstAction, onSecondAction, 6), composer)
            PaddedBox(topBar, null, null, fabContent, composer, 3078, 6)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ScaffoldRestartLambda(onFirstAction, onSecondAction, onThirdAction, changed, 1))
        }
    }

    /**
     * Only a replaceable group is used, so this never skips on its own and recomposes whenever its
     * caller does.
     */
    fun ItemHeader(name: String, composer: Composer) {
        composer.startReplaceableGroup(162225573)
        val modifier = Modifier.fillMaxWidth(1.0f)
        // Row layout emitted inline: icon followed by the display name.
        val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 6)
        val compositeKey = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = ModifierFactory.materialize(modifier, composer)
        val setActiveNode = ComposeUiNode.Constructor
        composer.startNode()
        // A node is created on first insertion. On later passes the existing node is reused and
        // only its properties are updated.
        if (composer.inserting) {
            composer.createNode(setActiveNode)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
        // The key hash is reapplied only when inserting or when it differs from the stored one, so
        // an unchanged key costs nothing on recomposition.
        if (composer.inserting || composer.rememberedValue() != compositeKey) {
            composer.updateRememberedValue(compositeKey)
            composer.apply(compositeKey, setCompositeKey)
        }
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        val rowScope = RowScopeInstance
        // modelOrUnknown gives the icon lookup a value even when name matches no model.
        val iconPainter = PainterResources(PackedColors.getIconResource(CustomTabsHelper.modelOrUnknown(name)), 0, composer)
        val centerVertically = Alignment.CenterVertically
        ButtonIconSection(iconPainter, null, with(rowScope) { Modifier.align(centerVertically) }, 0L, composer, 48, 8)
        RowSpacer(rowScope, 0.0f, composer, 1)
        val model = CustomTabsHelper.matchModel(name)
        // Falls back to the raw name when no model matches.
        val displayName = model?.name ?: name
        val fontSize = 16.sp
        val fontWeight = FontWeights.normal
        val letterSpacing = 1.sp
        val lineHeight = 19.sp
        // Horizontal padding comes from the theme insets, so it follows the theme rather than a
        // fixed value.
        val textModifier = with(rowScope) { Modifier.align(centerVertically) }.padding(horizontal = composer.consume(ThemeLocals.insets).horizontal)
        Text2.Text(displayName, textModifier, 0L, fontSize, fontWeight, letterSpacing, null, lineHeight, 0, false, 0, 0, null, null, composer, 12782592, 6, 129876)
        composer.endNode()
        composer.endReplaceableGroup()
    }
}
