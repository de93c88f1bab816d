/*
 * Builds the fingerprint enrollment help screen as a lambda that drives the Compose Composer
 * directly instead of using a Column call. It opens a reusable layout node and sets up its measure
 * policy, composition locals, key hash and modifier. Then it emits the children: a headline whose
 * subtitle is a product name, a description, and two buttons that call onPrimaryAction and
 * onSecondaryAction. Children must be emitted between startReusableNode and endNode. The whole
 * body is skipped when the change bits show nothing new and the composer allows skipping.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.fingerprint2

import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize

import app.productui.productNameRes
import app.res.ComposerStrings as StringResources
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnWeightSpacer
import app.ui4.HeadlineWithSubtitle
import app.ui4.RowSpacer
import app.ui4.StyledText
import app.ui4.TextActionButton
import app.ui4.TextButton
import com.bravenex.ralsarix.R
import com.bravenex.xlockprotocol.dto.XLProduct
import androidx.compose.foundation.layout.ColumnScopeInstance

fun FingerprintHelpContent(
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit
): (androidx.compose.runtime.Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 3) != 2 || !composer.skipping) {
        val modifier = androidx.compose.ui.Modifier
        // The column measure policy stacks children from the top and aligns them to the start
        // edge. It is resolved through a composable cast so that it can be remembered in the
        // composer's slots.
        val measurePolicy = (@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start) } as (androidx.compose.runtime.Composer, Int) -> androidx.compose.ui.layout.MeasurePolicy)(composer, 0)
        // The key hash, locals map and materialized modifier are read before the node is opened
        // and applied to it afterwards.
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(modifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        // When composer.inserting is set, the node is made from factory. Otherwise composer.useNode() is called
        // instead.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // Updater.set applies its block when the node is inserted or when the given value differs
        // from the value stored last time.
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The remembered slot must be updated before apply, so that the next pass compares against
        // the hash just written and does not reapply it.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        // The shared ColumnScopeInstance is the receiver for the column-scoped spacers below.
        val helpContent = ColumnScopeInstance
        ColumnHalfSpacer(helpContent, composer, 6)
        HeadlineWithSubtitle(
            StringResources.stringResource(R.string.wizard_enrollment_help_title, composer),
            null,
            StringResources.stringResource(
                productNameRes(XLProduct.SmartX6000AFP),
                composer
            ),
            null,
            null,
            null,
            0,
            composer,
            0,
            122,
        )
        ColumnHalfSpacer(helpContent, composer, 6)
        StyledText(
            StringResources.stringResource(R.string.wizard_enrollment_help_description, composer),
            null,
            0L,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            null,
            null,
            null,
            composer,
            0,
            0,
            131070,
        )
        // The weight and row spacers take 1 as their changed argument and 0.0f as their size
        // argument.
        ColumnWeightSpacer(helpContent, 0.0f, composer, 1)
        RowSpacer(helpContent, 0.0f, composer, 1)
        TextButton(
            StringResources.stringResource(R.string.wizard_enrollment_help_proceed, composer),
            null,
            false,
            null,
            0L,
            0L,
            0L,
            0L,
            onPrimaryAction,
            composer,
            0,
            254,
        )
        ColumnHalfSpacer(helpContent, composer, 6)
        TextActionButton(
            StringResources.stringResource(R.string.wizard_enrollment_close_help, composer),
            null,
            false,
            null,
            0L,
            0L,
            0L,
            0L,
            onSecondaryAction,
            composer,
            0,
            254,
        )
        RowSpacer(helpContent, 0.0f, composer, 1)
        // composer.endNode() closes the node opened by composer.startReusableNode(), so the column's children must
        // all come before it.
        composer.endNode()
    } else {
        // This branch is reached only when the low bits equal 2 and the composer is skipping. The
        // previous output for this group is then kept unchanged.
        composer.skipToGroupEnd()
    }
}
