/*
 * Draws a padded column that fills its space and centers its children horizontally: a square image
 * from imageResId, a 16 dp gap, then the string from textResId as full-width, centered body text.
 * The class serves as a column-scoped composable body that receives the scope, the composer and
 * the change flags. It builds the column's layout node itself and emits the three children into it
 * between startReusableNode and endNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.abus.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.res.ComposerStrings.stringResource
import image.ContentImage as ResourceImage
import androidx.compose.material3.LocalTypography
import widgets.AppText
import app.ui4.ColumnSpacer

class ElevatedCardContent(
    val imageResId: Int,
    val textResId: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        p1: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skips only when bit 0 of changed is clear, bit 4 is set and the composer allows
        // skipping. For example, changed = 16 gives 16 and 0x11 = 16, so the earlier output is
        // kept, while 17 forces the body to run. The scope p1 is never read, so its flags play no
        // part.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val spacing = 16.dp
            // The same 16 dp value is used again as the gap between image and text.
            val columnModifier = Modifier.padding(spacing).fillMaxSize(1.0f)
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 54)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(columnModifier)
            val factory = ComposeUiNode.Constructor
            // Creates the node on first composition and reuses it afterwards. The node must be
            // current before the Updater calls below write the measure policy, composition locals,
            // key hash and modifier onto it.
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
            // An aspect ratio of 1 keeps the image box square, and ContentScale.FillHeight scales
            // the picture to that box's height.
            ResourceImage(
                imageResId,
                null,
                Modifier.aspectRatio(1.0f),
                ContentScale.FillHeight,
                null,
                composer,
                1573296,
                4024,
            )
            // Passes ColumnScopeInstance rather than p1 because the spacer belongs to the column
            // built here, not to the caller's column.
            ColumnSpacer(ColumnScopeInstance, spacing, composer, 0)
            AppText(
                stringResource(textResId, composer),
                Modifier.fillMaxWidth(1.0f),
                0L,
                0L,
                null,
                0L,
                TextAlign.Center,
                0L,
                0,
                false,
                0,
                null,
                composer.consume(LocalTypography).bodyText,
                null,
                composer,
                48,
                0,
                97788,
            )
            // Closes the column node, so the image, spacer and text emitted since
            // startReusableNode become its children.
            composer.endNode()
        }
    }
}
