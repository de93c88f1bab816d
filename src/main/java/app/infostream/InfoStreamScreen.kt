/*
 * Composes the info stream screen by hand through the Composer. A full-size box with the
 * background color and pull-to-refresh holds a status-bar-padded column, which contains a top app
 * bar and a weighted LazyColumn, and a PullRefreshIndicator sits over the column at the top
 * center. Each layout node follows one sequence: read the key hash and locals, materialize the
 * modifier, start a reusable node, create or reuse it, set policy, locals, hash and modifier, then
 * later endNode. Starts and ends must stay paired.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.infostream

import app.lock.compose.align
import androidx.compose.foundation.layout.LayoutWeightElement
import ui.layout.node.ComposeNodeSetter
import androidx.compose.runtime.Composer
import app.account.ui.ActionLambda
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import app.ui4.LazyScrollState
import ui.theme.ColorPalette
import ui.theme.Dimensions
import ui.theme.ThemeLocals
import app.res.ComposerStrings as StringResources
import androidx.compose.material.pullrefresh.pullRefresh
import app.ui3.CameraInfoHelper
import app.ui4.TopAppBarOverlay
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.core.dto.InfoStreamDto
import composeutil.ComposeHelpers
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui4.LayoutCalls
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.Arrangement
import layout.BoxPolicies
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.statusBarsPadding
import app.ui4.LayoutNodeCalls
import androidx.compose.runtime.Composable
import ui.layout.node.ComposeNodeConstants
import androidx.compose.ui.platform.LocalDensity
import components.Widgets

/**
 * The one LazyListState, namespace, feeds both the app bar state and the LazyColumn, and
 * displayName is the refreshing flag of the indicator; items, onItemClick and showBanner only feed
 * the remembered item content.
 */
class InfoStreamScreen(
    val listState: PullRefreshState,
    val displayName: Boolean,
    val namespace: LazyListState,
    val items: List<InfoStreamDto>,
    val onItemClick: Function0<Unit>,
    val showBanner: Boolean,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, intValue: Int): Unit {
        // Bits 3 equal to 2 mean no argument changed, so a skipping composer leaves the whole
        // group as it was.
        if ((intValue and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Outer box carrying the pull-to-refresh modifier
            val pullModifier = app.lock.compose.SizeCalls.fillMaxSize(
                app.lock.compose.ModifierCalls.background(Modifier, ColorPalette.background, RectangleShape),
                1.0f
            ).pullRefresh(
                listState,
                true
            )
            // Measure policy for the outer box with TopStart alignment; the indicator sets its own
            // TopCenter alignment later.
            val boxAlignment = BoxPolicies.measurePolicy(Alignment.TopStart, false)
            // These are read now and written into the node once it exists below.
            val currentHash = composer.compoundKeyHash
            val compositionLocalMap = composer.currentCompositionLocalMap
            val composedModifier = LayoutCalls.materialize(pullModifier, composer)
            val factory = ComposeNodeConstants.nodeFactory
            composer.startReusableNode()
            // The first composition builds the node from the factory; recomposition reuses the
            // existing node.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ui.layout.node.ComposeNodeSetter.set(composer, boxAlignment, ComposeNodeConstants.setMeasurePolicy)
            ui.layout.node.ComposeNodeSetter.set(composer, compositionLocalMap, ComposeNodeConstants.setCompositionLocals)
            val setHash = ComposeNodeConstants.setCompositeKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (composer.inserting || !(composer.rememberedValue() == currentHash)) {
                ComposeHelpers.updateCompositeKeyHash(currentHash, composer, currentHash, setHash)
            }
            ui.layout.node.ComposeNodeSetter.set(composer, composedModifier, ComposeNodeConstants.setModifier)
            // This is kept for aligning the indicator after the column node closes.
            val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
            // Inner column with the title and the list
            val maxSizeModifier = app.lock.compose.SizeCalls.fillMaxSize(Modifier, 1.0f).statusBarsPadding()
            // Column children stack from the top and align to the start edge.
            val rowAlignment = LayoutNodeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val rowHash = composer.compoundKeyHash
            val rowCompositionLocalMap = composer.currentCompositionLocalMap
            val rowModifier = LayoutCalls.materialize(maxSizeModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ui.layout.node.ComposeNodeSetter.set(composer, rowAlignment, ComposeNodeConstants.setMeasurePolicy)
            ui.layout.node.ComposeNodeSetter.set(composer, rowCompositionLocalMap, ComposeNodeConstants.setCompositionLocals)
            if (composer.inserting || !(composer.rememberedValue() == rowHash)) {
                ComposeHelpers.updateCompositeKeyHash(rowHash, composer, rowHash, setHash)
            }
            ui.layout.node.ComposeNodeSetter.set(composer, rowModifier, ComposeNodeConstants.setModifier)
            val provider = WindowInsetsHolder.Companion
            // Reads the current window insets to get the navigation bar height.
            val scrollState = (@Composable { provider.current() } as (Composer, Int) -> WindowInsetsHolder)(composer, 0)
            val density = composer.consume(LocalDensity) as Density
            // The bottom navigation bar inset, converted here, is added to the list's bottom
            // padding below.
            val paddingDp = CameraInfoHelper.pxToDp(scrollState.navigationBars.insets.bottom, composer)
            val titleModifier = namespace
            TopAppBarOverlay(
                LazyScrollState(StringResources.getString(2131822011, composer), titleModifier, 0),
                null,
                null,
                null,
                0L,
                composer,
                0,
                62
            )
            // With the constant 1.0f this check never throws; it keeps the rule that a weight must
            // be positive.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill true gives the list all the height left below the app bar.
            val rowModifierElement = LayoutWeightElement(1.0f, true)
            // Puts a 12 dp gap between consecutive items.
            val arrangementSpacedBy = Arrangement.spacedBy(12.dp)
            val verticalAlignment = Alignment.Start
            // Only the bottom is padded, with the theme bottomPadding plus the navigation bar
            // inset; for example, 16 plus 24 gives 40, and the other three sides stay 0.
            val contentPadding = app.lock.compose.PaddingCalls.paddingValues(
                0.0f, 0.0f, 0.0f,
                (composer.consume(ThemeLocals.LocalInsets) as Dimensions).bottomPadding.value + paddingDp,
                7
            )
            // The group key isolates the remembered item content in the slot table.
            composer.startReplaceGroup(-1746271574)
            // A plain or, not ||, makes all three changed calls run every time, so the composer
            // sees the same sequence of checks.
            val hasChanged = composer.changed(items) or composer.changed(onItemClick) or composer.changed(showBanner)
            var itemContent = composer.rememberedValue()
            // Empty marks the first composition; otherwise the old lambda is kept while the inputs
            // are unchanged.
            if (hasChanged || itemContent == androidx.compose.runtime.Composer.Empty) {
                itemContent = ActionLambda(items, showBanner, onItemClick)
                composer.updateRememberedValue(itemContent)
            }
            val content = itemContent as Function1<Any?, Unit>
            composer.endReplaceGroup()
            Widgets.show(composer) { LazyColumn(
                rowModifierElement,
                titleModifier,
                contentPadding,
                verticalArrangement = arrangementSpacedBy,
                horizontalAlignment = verticalAlignment,
                content = content as LazyListScope.() -> Unit
            ) }
            // Closes the column node before the indicator is emitted, so the indicator becomes a
            // later child of the box and is drawn over the list.
            composer.endNode()
            val alignedModifier = boxScope.align(Modifier, Alignment.TopCenter)
            Widgets.show(composer) { PullRefreshIndicator(
                displayName,
                listState,
                alignedModifier
            ) }
            // Closes the outer box node that was opened first.
            composer.endNode()
        }
        return Unit
    }
}
