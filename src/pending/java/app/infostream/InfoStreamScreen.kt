@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.infostream

import app.lock.compose.align
import androidx.compose.foundation.layout.LayoutWeightElement
import ui.layout.node.ComposeNodeSetter
import androidx.compose.runtime.Composer
import app.account.ui.ActionLambda
import app.refresh.OverscrollController
import app.refresh.RefreshIndicators
import app.ui4.LazyScrollState
import ui.theme.ColorPalette
import ui.theme.Dimensions
import ui.theme.ThemeLocals
import app.res.ComposerStrings as StringResources
import app.ui.screens2.applyPullToRefresh
import app.ui3.CameraInfoHelper
import app.ui3.ItemCarousel
import app.ui4.TitledItem
import app.ui4.TopAppBarOverlay
import app.unit.Density
import com.bravenex.ralsarix.core.dto.InfoStreamDto
import registry.HashUtil
import ui.Alignment
import ui.ModifierCompanion
import ui.ModifierFactory
import ui.graphics.ProductIconInfo
import ui.internal.Preconditions
import ui.layout.Arrangement
import ui.layout.BoxFactory
import ui.layout.IntEncoding
import ui.layout.LayoutModifiers
import ui.layout.RowColumnLayouts
import ui.layout.WindowInsetsAccess
import ui.layout.node.ComposeNodeConstants
import ui.platform.CompositionLocals

class InfoStreamScreen(
    val listState: OverscrollController,
    val displayName: Boolean,
    val namespace: LazyScrollState,
    val items: List<InfoStreamDto>,
    val onItemClick: Function0<Unit>,
    val showBanner: Boolean,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, intValue: Int): Unit {
        // With intValue & 3 == 2 and composer.C() true, nothing below runs.
        if ((intValue and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Outer box carrying the pull-to-refresh modifier
            val pullModifier = applyPullToRefresh(
                app.lock.compose.SizeCalls.fillMaxSize(
                    app.lock.compose.ModifierCalls.background(ModifierCompanion.INSTANCE, ColorPalette.background, ProductIconInfo.shape),
                    1.0f
                ),
                listState,
                true
            )
            val boxAlignment = BoxFactory.boxMeasurePolicy(Alignment.boxAlignment, false)
            val currentHash = composer.compoundKeyHash
            val compositionLocalMap = composer.currentCompositionLocalMap
            val composedModifier = ModifierFactory.materialize(pullModifier, composer)
            val factory = ComposeNodeConstants.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ui.layout.node.ComposeNodeSetter.set(composer, boxAlignment, ComposeNodeConstants.setMeasurePolicy)
            ui.layout.node.ComposeNodeSetter.set(composer, compositionLocalMap, ComposeNodeConstants.setCompositionLocals)
            val setHash = ComposeNodeConstants.setCompositeKeyHash
            // The hash is written only when composer.O is set or the stored value differs from
            // currentHash.
            if (composer.inserting || !(composer.rememberedValue() == currentHash)) {
                HashUtil.update(currentHash, composer, currentHash, setHash)
            }
            ui.layout.node.ComposeNodeSetter.set(composer, composedModifier, ComposeNodeConstants.setModifier)
            val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
            // Inner column with the title and the list
            val maxSizeModifier = LayoutModifiers.padded(
                app.lock.compose.SizeCalls.fillMaxSize(ModifierCompanion.INSTANCE, 1.0f)
            )
            val rowAlignment = RowColumnLayouts.columnMeasurePolicy(Arrangement.columnArrangement, Alignment.columnAlignment, composer, 0)
            // Read again after the box node is started, not reused from currentHash, so the column
            // gets its own value.
            val rowHash = composer.compoundKeyHash
            val rowCompositionLocalMap = composer.currentCompositionLocalMap
            val rowModifier = ModifierFactory.materialize(maxSizeModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ui.layout.node.ComposeNodeSetter.set(composer, rowAlignment, ComposeNodeConstants.setMeasurePolicy)
            ui.layout.node.ComposeNodeSetter.set(composer, rowCompositionLocalMap, ComposeNodeConstants.setCompositionLocals)
            if (composer.inserting || !(composer.rememberedValue() == rowHash)) {
                HashUtil.update(rowHash, composer, rowHash, setHash)
            }
            ui.layout.node.ComposeNodeSetter.set(composer, rowModifier, ComposeNodeConstants.setModifier)
            val provider = IntEncoding.cache
            val scrollState = WindowInsetsAccess.current(composer)
            val density = composer.consume(CompositionLocals.localDensity) as Density
            // This converted bottom inset is added to the theme's bottomPadding below, e.g. 16 +
            // 24 gives 40 of bottom padding.
            val paddingDp = CameraInfoHelper.pxToDp(scrollState.insets.current().bottom, composer)
            val titleModifier = namespace
            TopAppBarOverlay(
                TitledItem(StringResources.getString(2131822011, composer), titleModifier, 0),
                null,
                null,
                null,
                0L,
                composer,
                0,
                62
            )
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill true lets the list take all column height left after the top bar.
            val rowModifierElement = LayoutWeightElement(1.0f, true)
            // Items are separated by 12, not by padding inside each item.
            val arrangementSpacedBy = Arrangement.spacedBy(12)
            val verticalAlignment = Alignment.listAlignment
            // Only the bottom padding is non-zero, so the last item can scroll clear of the bottom
            // inset.
            val contentPadding = app.lock.compose.PaddingCalls.paddingValues(
                0.0f, 0.0f, 0.0f,
                (composer.consume(ThemeLocals.LocalInsets) as Dimensions).bottomPadding + paddingDp,
                7
            )
            composer.startReplaceGroup(-1746271574)
            // The non-short-circuiting or evaluates all three checks every time; || would skip the
            // later ones once one reported a change.
            val hasChanged = composer.changed(items) or composer.changed(onItemClick) or composer.changed(showBanner)
            var itemContent = composer.rememberedValue()
            if (hasChanged || itemContent == androidx.compose.runtime.Composer.Empty) {
                // ActionLambda captures items, showBanner and onItemClick, so it is rebuilt
                // whenever any of them changes; otherwise the list would keep stale data.
                itemContent = ActionLambda(items, showBanner, onItemClick)
                composer.updateRememberedValue(itemContent)
            }
            val content = itemContent as Function1<Any?, Unit>
            composer.endReplaceGroup()
            ItemCarousel.LazyItems(
                rowModifierElement,
                titleModifier,
                contentPadding,
                arrangementSpacedBy,
                verticalAlignment,
                null,
                false,
                null,
                content,
                composer,
                221184,
                456
            )
            // This pairs with the column's d0() call, so the indicator below goes into the outer
            // box.
            composer.endNode()
            // Placement comes from the box scope and Alignment.indicatorAlignment, not from the
            // column.
            val alignedModifier = boxScope.align(ModifierCompanion.INSTANCE, Alignment.indicatorAlignment)
            RefreshIndicators.Indicator(
                displayName,
                listState,
                alignedModifier,
                0L,
                0L,
                composer,
                64
            )
            // This pairs with the box's d0() call and ends the screen's node tree.
            composer.endNode()
        }
        return Unit
    }
}
