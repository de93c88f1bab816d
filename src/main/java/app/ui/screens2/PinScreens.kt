/*
 * Compose screens written directly against the Composer API rather than through @Composable
 * functions. Most functions open a restart group with a fixed key and build a change bitmask by
 * comparing each parameter with its previous value. They skip when every parameter matches and the
 * composer allows skipping; otherwise they emit content, and they register a re-run lambda on the
 * scope returned by endRestartGroup. PinSetupScreen collects the view model's state, remembers
 * four method references as callbacks and passes them to PinLayout, which wraps them in a content
 * lambda inside surfaceFrame. ItemHeader instead emits a row layout node inline inside a plain
 * replaceable group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.screens2

import app.onboarding.OnboardingScreenContent
import app.ui4.AnimatedContentCalls.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.sp
import app.bridge.reset.BridgeDetailsSections
import app.camera3.AccessoryUiState
import camera.CameraScreenSingletons
import app.camera3.CameraSearchViewModel
import app.camera3.CameraSelectCallback
import app.ui3.CustomTabsHelper
import app.ui3.PackedColors
import common.resumedLifecycleEffect
import app.compose.ComposableLambdaCalls.composableLambda
import fonts.FontWeights
import kotlinx.coroutines.Dispatchers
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
import app.lock.logs.ScreenLambda
import ui.theme.ThemeLocals
import ui.PaddedBox
import app.ui4.RowSpacer
import ui.TextActionLambda
import app.ui4.TextButton
import app.ui4.surfaceFrame
import app.ui4.MaterialCalls as ButtonIconSection
import app.ui4.MaterialCalls

/**
 * Every function takes the Composer explicitly, and each one that opens a restart group also takes
 * a changed bitmask from its caller.
 */
object PinScreens {
    fun renderContent(viewModel: CameraSearchViewModel, composer: Composer, changed: Int) {
        composer.startRestartGroup(1841608391)
        // The instance check gives 4 when the view model differs and 2 when it matches, ORed with
        // the caller's bits; for example an unchanged view model with changed 0 gives 2, so it
        // skips, while changed 1 gives 3 and forces a full run.
        if (((if (composer.changedInstance(viewModel)) 4 else 2) or changed) and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The cast throws if screenState holds anything other than AccessoryUiState.
            val screenState = (viewModel.screenState.value as AccessoryUiState)
            val fillModifier = Modifier.fillMaxWidth(1.0f)
            AnimatedContent(screenState, fillModifier, null, null, null, null, composableLambda(-1029652957, ScreenLambda(4, viewModel), composer), composer, 1572912, 60)
            // The callback is rebuilt only on first composition, when the slot is still
            // Composer.Empty, or when the view model instance changes, so the effect keeps
            // receiving the same object across recompositions.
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
        // endRestartGroup returns a scope only when this group can be recomposed by itself; the
        // registered lambda then re-runs it with the same view model and changed bits.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ScreenLambdaAdapter(viewModel, changed, 13))
        }
    }

    @JvmStatic
    @JvmName("PinSetupScreen")
    internal fun PinSetupScreen(viewModel: PinChangeViewModel, composer: Composer, changed: Int) {
        composer.startRestartGroup(1670859055)
        if (((if (composer.changedInstance(viewModel)) 4 else 2) or changed) and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Reading the collected state here subscribes this restart group, so every new
            // emission from stateFlow recomposes PinSetupScreen.
            val collectedState = viewModel.stateFlow.collectAsState(Dispatchers.Main.immediate, composer, 0)
            val pinState = (collectedState.value as PinChangeState)
            // Four groups in a row, each remembering one view model method reference. They share a
            // key but sit at different positions, so their slots stay separate, and the references
            // only change with the view model instance, which lets PinLayout skip.
            composer.startReplaceableGroup(5004770)
            val changedVm = composer.changedInstance(viewModel)
            var onCurrentChanged = composer.rememberedValue()
            val empty = Composer.Empty
            if (changedVm || onCurrentChanged == empty) {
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
            // changed 0 leaves every parameter slot unset, so PinLayout compares all five
            // arguments itself.
            PinLayout(pinState, onCurrentChanged as (String) -> Unit, onNewPinChanged as (String) -> Unit, onRepeatedChanged as (String) -> Unit, onSaveChanged as () -> Unit, composer, 0)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(PinSetupScreenLambda(viewModel, changed, 26))
        }
    }

    @JvmStatic
    fun PinLayout(pinState: PinChangeState, onCurrentChanged: (String) -> Unit, onNewPinChanged: (String) -> Unit, onRepeatedChanged: (String) -> Unit, onSaveChanged: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(970571230)
        // pinState is always compared; each callback is compared only when the caller left its
        // two-bit slot zero, using 16/32, 128/256, 1024/2048 and 8192/16384 for
        // "same"/"different".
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
        // 9363 masks the force bit plus each slot's "same" bit. With everything unchanged and
        // changed 0 the flags are 2+16+128+1024+8192 = 9362, so it skips; a new onSaveChanged sets
        // 16384 instead of 8192, the masked value drops to 1170 and the body runs.
        if (changedFlags and 9363 == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val surfaceDefaults = PinComposables.pinLayoutContent
            // The content lambda captures the state and all four callbacks, so they reach the
            // frame's content only through PinDetailsLambda.
            val frameContent = composableLambda(-1431461426, PinDetailsLambda(pinState, onCurrentChanged, onNewPinChanged, onRepeatedChanged, onSaveChanged, 0), composer)
            surfaceFrame(null, surfaceDefaults, 0.0f, 0.0f, false, false, false, null, frameContent, composer, 100663344, 253)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ClickActionLambda(pinState, onCurrentChanged, onNewPinChanged, onRepeatedChanged, onSaveChanged, changed, 1))
        }
    }

    @JvmStatic
    fun TextActionButton(label: String, modifier: Modifier, onClick: (() -> Unit)?, composer: Composer, changed: Int, changed1: Int) {
        composer.startRestartGroup(-1362238241)
        // label is compared whatever the caller's bits say; modifier is compared only when its
        // slot is zero.
        var changedFlags = changed or (if (composer.changed(label)) 4 else 2)
        if (changed and 48 == 0) {
            changedFlags = changedFlags or (if (composer.changed(modifier)) 32 else 16)
        }
        // Bit 4 of changed1 marks onClick as omitted by the caller, in which case the handler is
        // treated as null.
        val defaultMask = changed1 and 4
        var resolvedOnClick = onClick
        if (defaultMask != 0) {
            // 384 sets both bits of the onClick slot, which includes the 128 "same" bit, so a
            // defaulted handler never prevents skipping: unchanged label and modifier give
            // 2|16|384 = 402, and 402 and 147 = 146.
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
            val action = resolvedOnClick
            // Separate group keys for the two branches make a switch between text and button
            // replace the old slots instead of reusing them.
            if (action == null) {
                composer.startReplaceableGroup(707732334)
                // Without a handler the label shows as text in the text button's place.
                components.Widgets.show(composer) {
                    androidx.compose.material3.Text(label, modifier)
                }
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(707855342)
                components.Widgets.show(composer) {
                    androidx.compose.material3.TextButton(onClick = action, modifier = modifier) {
                        androidx.compose.material3.Text(label)
                    }
                }
                composer.endReplaceableGroup()
            }
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The re-run lambda receives resolvedOnClick together with the original changed and
            // changed1 values.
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
        // 1171 masks the force bit and the "same" bits of the four slots; unchanged items and
        // callbacks give 2+16+128+1024 = 1170 and skip.
        if (changedFlags and 1171 == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The list frame has no top bar of its own.
            val surfaceDefaults: Any? = null
            // ScreenContent takes onMoveRight before onMoveLeft, the reverse of this function's
            // parameter order.
            val frameContent = composableLambda(1852540292, ScreenContent(onMoveRight, onMoveLeft, items, onRemove, 21), composer)
            surfaceFrame(null, surfaceDefaults, 0.0f, 0.0f, false, false, false, null, frameContent, composer, 100663344, 253)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // ORing in 1 sets the force bit, so the masked flags can never equal 1170 and the
            // re-run always composes the body.
            scope.updateScope { c, _ -> ItemListContent(items, onMoveLeft, onMoveRight, onRemove, c, changed or 1) }
        }
    }

    @JvmStatic
    @JvmName("PinScreen")
    fun ActionListContent(onFirstClick: () -> Unit, items: List<Any>, onSecondClick: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(71517861)
        // onFirstClick is compared only when the caller's lowest slot is zero, and items is always
        // compared, giving 32 or 16.
        var changedFlags = (if (changed and 6 == 0) (if (composer.changedInstance(onFirstClick)) 4 else 2) or changed else changed) or
            (if (composer.changed(items)) 32 else 16)
        if (changed and 384 == 0) {
            changedFlags = changedFlags or (if (composer.changedInstance(onSecondClick)) 256 else 128)
        }
        if (changedFlags and 147 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val surfaceDefaults = CameraScreenSingletons.actionListContent
            // items takes part only in the change check; the content lambda receives just the two
            // callbacks.
            val frameContent = composableLambda(-610310507, OnboardingScreenContent(onFirstClick, onSecondClick, 4), composer)
            surfaceFrame(null, surfaceDefaults, 0.0f, 0.0f, false, false, false, null, frameContent, composer, 100663344, 253)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> ActionListContent(onFirstClick, items, onSecondClick, c, changed or 1) }
        }
    }

    @JvmStatic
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
        // 147 covers the force bit and the "same" bits of the three callback slots, so unchanged
        // callbacks with changed 0 give 2|16|128 = 146 and skip.
        if (changedFlags and 147 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val topBar = composableLambda(393616678, BridgeDetailsSections(11, onThirdAction), composer)
            val fabContent = composableLambda(-2016923149, ScaffoldContentLambda(onFirstAction, onSecondAction, 6), composer)
            // The lambda built from onThirdAction goes in as PaddedBox's first argument and the
            // lambda holding the first two callbacks as its fourth.
            PaddedBox(topBar, null, null, fabContent, composer, 3078, 6)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> ScaffoldLayout(onFirstAction, onSecondAction, onThirdAction, c, changed or 1) }
        }
    }

    /**
     * Opens only a replaceable group and no restart group, so ItemHeader never recomposes by
     * itself and re-runs only when its caller does.
     */
    fun ItemHeader(name: String, composer: Composer) {
        composer.startReplaceableGroup(162225573)
        val modifier = Modifier.fillMaxWidth(1.0f)
        // Row layout emitted inline: icon followed by the display name.
        val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 6)
        // Key hash, composition locals and the materialized modifier are read before startNode so
        // they belong to the surrounding group.
        val compositeKey = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = ModifierFactory.materialize(modifier, composer)
        val setActiveNode = ComposeUiNode.Constructor
        // While inserting, a new layout node is created; on recomposition the existing node at
        // this position is reused instead.
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(setActiveNode)
        } else {
            composer.useNode()
        }
        // Updater.set writes the measure policy and locals into the node on insert, and afterwards
        // only when the value differs from the last one.
        Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
        // The composite key is remembered and applied only on insert or when the hash differs from
        // the stored one.
        if (composer.inserting || composer.rememberedValue() != compositeKey) {
            composer.updateRememberedValue(compositeKey)
            composer.apply(compositeKey, setCompositeKey)
        }
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        val rowScope = RowScopeInstance
        // The icon resource is looked up from modelOrUnknown(name), so every name yields some
        // icon.
        val iconPainter = PainterResources(PackedColors.getIconResource(CustomTabsHelper.modelOrUnknown(name)), 0, composer)
        val centerVertically = Alignment.CenterVertically
        ButtonIconSection(iconPainter, null, with(rowScope) { Modifier.align(centerVertically) }, 0L, composer, 48, 8)
        RowSpacer(rowScope, 0.0f, composer, 1)
        val model = CustomTabsHelper.matchModel(name)
        // When matchModel finds nothing, the raw name is shown as the label.
        val displayName = model?.name ?: name
        val fontSize = 16.sp
        val fontWeight = FontWeights.normal
        val letterSpacing = 1.sp
        val lineHeight = 19.sp
        // The text is centered vertically in the row and padded horizontally by the theme's
        // horizontal inset.
        val textModifier = with(rowScope) { Modifier.align(centerVertically) }.padding(horizontal = composer.consume(ThemeLocals.insets).horizontal)
        MaterialCalls.Text(displayName, textModifier, 0L, fontSize, fontWeight, letterSpacing, null, lineHeight, 0, false, 0, 0, null, null, composer, 12782592, 6, 129876)
        // endNode must pair with the startNode above and come before the group closes, or the node
        // tree and slot table fall out of step.
        composer.endNode()
        composer.endReplaceableGroup()
    }
}
