package app.infostream

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.c_2
import androidx.compose.runtime.Composer as n_2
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
) : Function2<n_2, Int, Unit> {

    override fun invoke(composer: n_2, intValue: Int): Unit {
        // With intValue & 3 == 2 and composer.C() true, nothing below runs.
        if ((intValue and 3) == 2 && composer.C()) {
            composer.S()
        } else {
            // Outer box carrying the pull-to-refresh modifier
            val pullModifier = applyPullToRefresh(
                androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.a_2.b(ModifierCompanion.INSTANCE, ColorPalette.background, ProductIconInfo.shape),
                    1.0f
                ),
                listState,
                true
            )
            val boxAlignment = BoxFactory.boxMeasurePolicy(Alignment.boxAlignment, false)
            val currentHash = composer.P
            val compositionLocalMap = composer.n()
            val composedModifier = ModifierFactory.materialize(pullModifier, composer)
            val factory = ComposeNodeConstants.nodeFactory
            composer.d0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.n0()
            }
            c_2.D(composer, boxAlignment, ComposeNodeConstants.setMeasurePolicy)
            c_2.D(composer, compositionLocalMap, ComposeNodeConstants.setCompositionLocals)
            val setHash = ComposeNodeConstants.setCompositeKeyHash
            // The hash is written only when composer.O is set or the stored value differs from
            // currentHash.
            if (composer.O || !(composer.M() == currentHash)) {
                HashUtil.update(currentHash, composer, currentHash, setHash)
            }
            c_2.D(composer, composedModifier, ComposeNodeConstants.setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // Inner column with the title and the list
            val maxSizeModifier = LayoutModifiers.padded(
                androidx.compose.foundation.layout.d_2.c(ModifierCompanion.INSTANCE, 1.0f)
            )
            val rowAlignment = RowColumnLayouts.columnMeasurePolicy(Arrangement.columnArrangement, Alignment.columnAlignment, composer, 0)
            // Read again after the box node is started, not reused from currentHash, so the column
            // gets its own value.
            val rowHash = composer.P
            val rowCompositionLocalMap = composer.n()
            val rowModifier = ModifierFactory.materialize(maxSizeModifier, composer)
            composer.d0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.n0()
            }
            c_2.D(composer, rowAlignment, ComposeNodeConstants.setMeasurePolicy)
            c_2.D(composer, rowCompositionLocalMap, ComposeNodeConstants.setCompositionLocals)
            if (composer.O || !(composer.M() == rowHash)) {
                HashUtil.update(rowHash, composer, rowHash, setHash)
            }
            c_2.D(composer, rowModifier, ComposeNodeConstants.setModifier)
            val provider = IntEncoding.cache
            val scrollState = WindowInsetsAccess.current(composer)
            val density = composer.l(CompositionLocals.localDensity) as Density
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
            val contentPadding = androidx.compose.foundation.layout.a_2.c(
                0.0f, 0.0f, 0.0f,
                (composer.l(ThemeLocals.LocalInsets) as Dimensions).bottomPadding + paddingDp,
                7
            )
            composer.Z(-1746271574)
            // The non-short-circuiting or evaluates all three checks every time; || would skip the
            // later ones once one reported a change.
            val hasChanged = composer.h(items) or composer.h(onItemClick) or composer.i(showBanner)
            var itemContent = composer.M()
            if (hasChanged || itemContent == androidx.compose.runtime.k_2.a) {
                // ActionLambda captures items, showBanner and onItemClick, so it is rebuilt
                // whenever any of them changes; otherwise the list would keep stale data.
                itemContent = ActionLambda(items, showBanner, onItemClick)
                composer.k0(itemContent)
            }
            val content = itemContent as Function1<Any?, Unit>
            composer.q(false)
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
            composer.q(true)
            // Placement comes from the box scope and Alignment.indicatorAlignment, not from the
            // column.
            val alignedModifier = boxScope.a(ModifierCompanion.INSTANCE, Alignment.indicatorAlignment)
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
            composer.q(true)
        }
        return Unit
    }
}
