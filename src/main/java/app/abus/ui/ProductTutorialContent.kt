/*
 * Shows a product tutorial in the caller's column. It starts with a full-width 400 dp box holding
 * the tutorial image and a tap target, then shows the title and product name, a description, an
 * extra note for Cylinder products, and two buttons. The box is built as its own layout node, so
 * only the image and the tap button are its children. Everything after endNode is emitted into the
 * caller's column through p1. Tapping the box calls onNextClick, and the two buttons at the end
 * call onPrimaryClick and onSecondaryClick.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.abus.ui

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic
import com.bravenex.xlockprotocol.dto.XLProduct
import components.richStringResource
import graphics.TutorialImage
import app.res.ComposerStrings.stringResource
import products.productNameRes
import theme.LocalSpacing
import widgets.AppText
import widgets.Button
import app.ui4.ColumnSpacer
import widgets.SmallSpacer
import widgets.TextActionButton
import app.ui4.TextButton
import widgets.TintedIcon
import app.ui4.TitledItem
import widgets.WeightSpacer

class ProductTutorialContent(
    val titleResId: Int,
    val product: XLProduct,
    val descriptionResId: Int,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val image: TutorialGraphic.Image,
    val onNextClick: () -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        p1: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // When bits 1–2 of changed say nothing about p1, the code asks the composer and merges in
        // 4 for a changed scope or 2 for the same one. For example, changed = 16 with an unchanged
        // scope gives 18, and 18 and 0x13 = 18, so the body can be skipped. A changed scope gives
        // 20, and 20 and 0x13 = 16, so the body runs.
        val mask0 = if ((changed and 6) == 0) changed or (if (composer.changed(p1)) 4 else 2) else changed
        if ((mask0 and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val boxModifier = Modifier.fillMaxWidth(1.0f).height(400.dp)
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(boxModifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            composer.startReplaceGroup(797316463)
            TutorialImage(image.imageRes, 0, composer)
            composer.endReplaceGroup()
            // matchParentSize sizes the button to the box after the image is measured, so the
            // button covers the image without changing the box's 400 dp height. Because it is
            // emitted last, it is drawn above the image and receives the taps that call
            // onNextClick.
            Button(
                with(BoxScopeInstance) { Modifier.matchParentSize() },
                null,
                null,
                onNextClick,
                null,
                0L,
                composer,
                0,
                54,
            )
            composer.endNode()
            // Keeps only p1's change bits, bits 1 to 3, and forwards them to SmallSpacer, which
            // receives the same scope.
            val mask1 = mask0 and 0xe
            ColumnSpacer(p1, 0.dp, composer, 1)
            val title = stringResource(titleResId, composer)
            TitledItem(
                title,
                null,
                stringResource(productNameRes(product), composer),
                null,
                null,
                null,
                0,
                composer,
                0,
                122,
            )
            SmallSpacer(p1, composer, mask1)
            AppText(
                stringResource(descriptionResId, composer),
                Modifier.fillMaxWidth(1.0f),
                0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null,
                composer,
                48,
                0,
                131068,
            )
            // Wraps the Cylinder note in its own replace group, so switching products adds or
            // removes only this content without shifting the slots of the calls that follow.
            composer.startReplaceGroup(-1079826620)
            // Only XLProduct.Cylinder adds the 24 dp gap and the icon row. The icon row's
            // horizontal padding comes from LocalSpacing.
            if (product == XLProduct.Cylinder) {
                ColumnSpacer(p1, 24.dp, composer, 0)
                TintedIcon(
                    richStringResource(2131821321, composer),
                    Modifier.fillMaxWidth(1.0f).padding(horizontal = composer.consume(LocalSpacing).horizontalPadding),
                    null,
                    2131231162,
                    null,
                    null,
                    composer,
                    0,
                    116,
                )
            }
            composer.endReplaceGroup()
            WeightSpacer(p1, 0.dp, composer, 1)
            ColumnSpacer(p1, 0.dp, composer, 1)
            // The primary and secondary buttons come last in the caller's column, separated by a
            // small spacer, and call onPrimaryClick and onSecondaryClick.
            TextButton(
                stringResource(2131820916, composer),
                null, false, null, 0L, 0L, 0L, 0L,
                onPrimaryClick,
                composer,
                0,
                254,
            )
            SmallSpacer(p1, composer, mask1)
            TextActionButton(
                stringResource(2131820879, composer),
                null, false, null, 0L, 0L, 0L, 0L,
                onSecondaryClick,
                composer,
                0,
                254,
            )
        }
    }
}
