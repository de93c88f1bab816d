/*
 * Renders the body of a proceed panel as a full-size column holding a headline, explanatory text
 * and two actions, in one of three layouts picked by variant. The class implements (Composer, Int)
 * -> Unit, so an instance can be handed over wherever a composable lambda is expected;
 * ProceedLayout wraps it that way and passes variant 0. Each branch first decides whether to skip,
 * then creates or reuses the column node, writes its measure policy, composition locals, key hash
 * and modifier, emits the children, and closes the node. productName and the two click callbacks
 * are stored on construction and read on every invocation, so a new instance is needed for new
 * values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.taldezo

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import app.ui4.ColumnScopeCalls
import app.ui4.LayoutNodeCalls
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize

import androidx.compose.runtime.Composer
import ui.theme.Dimensions
import ui.theme.ThemeLocals.LocalDimensions
import app.res.ComposerStrings as StringResources
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnWeightSpacer
import app.ui4.HeadlineWithSubtitle
import components.Components.InfoBox as InfoMessage
import app.ui4.LinkButton
import app.ui4.RowSpacer
import app.ui4.StyledText
import app.ui4.TextActionButton
import app.ui4.TextButton
import com.bravenex.ralsarix.R

/**
 * Panel content with a headline, an explanatory text and two actions.
 * [variant] selects which of the panel layouts is rendered.
 */
class ProceedPanelContent(
    val variant: Int,
    val productName: String,
    val onProceedClicked: () -> Unit,
    val onShowTutorialClicked: () -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * Every layout decision is made here on each call from variant and the changed bits; the
     * instance itself holds no composition state.
     */
    override fun invoke(n: Composer, changed: Int) {
        // Only 0 and 1 have their own layouts; every other value, negative ones included, falls
        // through to the else branch.
        when (variant) {
            0 -> {
                // When the low two bits of changed are exactly 2 and n.skipping holds, only n.skipToGroupEnd() runs
                // and nothing is emitted. For example, changed 6 gives 6 and 3 = 2, so the check
                // applies, while changed 4 gives 0 and the column is always rendered.
                if ((changed and 3) == 2 && n.skipping) {
                    n.skipToGroupEnd()
                } else {
                    // Full-size column
                    val modifier = Modifier
                    // The bare Modifier is kept in modifier and reused further down, so the text
                    // width, padding and alignment modifiers start fresh rather than stacking on
                    // top of fillMaxSize.
                    val fillModifier = modifier.fillMaxSize(1.0f)
                    // Children are stacked from the top and left-aligned by default; only a child
                    // whose own modifier aligns it, like the LinkButton in the else branch, leaves
                    // the start edge.
                    val measurePolicy = LayoutNodeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, n, 0)
                    // The key hash, the local map and the materialized modifier are all captured
                    // before n.startReusableNode() and written into the node only after it has
                    // been created or reused.
                    val compositeKeyHash = n.compoundKeyHash
                    val localMap = n.currentCompositionLocalMap
                    val materializedModifier = n.materialize(fillModifier)
                    val nodeConstructor = ComposeUiNode.Constructor
                    // The setup below always runs in this order: n.startReusableNode(), then n.createNode or n.useNode
                    // depending on n.inserting, then the stored values, and finally n.endNode() at the end
                    // of the branch. The same sequence appears in every variant.
                    n.startReusableNode()
                    // n.inserting holds when this position is being composed for the first time,
                    // so a new ComposeUiNode is built from ComposeUiNode.Constructor; otherwise
                    // the existing node is reused and the Updater calls below change only what
                    // differs.
                    if (n.inserting) {
                        n.createNode(nodeConstructor)
                    } else {
                        n.useNode()
                    }
                    // Updater.set writes a value when the node is being inserted or when the value
                    // differs from the one stored last time, so an unchanged policy or local map
                    // causes no work.
                    Updater<ComposeUiNode>(n).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(n).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The hash is written only when n.inserting holds or n.rememberedValue() differs from the value read
                    // into compositeKeyHash, so an unchanged hash is not rewritten.
                    if (n.inserting || n.rememberedValue() != compositeKeyHash) {
                        n.updateRememberedValue(compositeKeyHash); n.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    // The modifier is set last, after the measure policy, the locals and the hash
                    // are already in place on the node.
                    Updater<ComposeUiNode>(n).set(materializedModifier, ComposeUiNode.SetModifier)
                    val columnScope = ColumnScopeCalls.instance
                    columnScope.RowSpacer(0.0f, n, 1)
                    // productName from the constructor is passed as the third argument; in variant
                    // 0 this is the only place the product shows up.
                    HeadlineWithSubtitle(
                        StringResources.stringResource(R.string.ensure_nextInfo_headline, n),
                        null, productName, null, null, null, 0, n, 0, 122
                    )
                    columnScope.ColumnHalfSpacer(n, 6)
                    // fillMaxWidth on the reused bare modifier makes the body text span the column
                    // width; variant 1 passes null here instead.
                    StyledText(
                        StringResources.stringResource(R.string.ensure_nextInfo_subText, n),
                        modifier.fillMaxWidth(1.0f), 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, null, null, null, n, 48, 0, 131068
                    )
                    // The weight spacer sits between the body content and the action buttons in
                    // all three variants.
                    columnScope.ColumnWeightSpacer(0.0f, n, 1)
                    columnScope.RowSpacer(0.0f, n, 1)
                    // The primary button runs onProceedClicked exactly as it was passed in; no
                    // wrapping or state is added here.
                    TextButton(
                        StringResources.stringResource(R.string.ensure_nextInfo_action_procced, n),
                        null, false, null, 0L, 0L, 0L, 0L, onProceedClicked, n, 0, 254
                    )
                    columnScope.ColumnHalfSpacer(n, 6)
                    // The secondary button runs onShowTutorialClicked; both buttons pass the same
                    // trailing arguments 0 and 254.
                    TextActionButton(
                        StringResources.stringResource(R.string.btnTutorial, n),
                        null, false, null, 0L, 0L, 0L, 0L, onShowTutorialClicked, n, 0, 254
                    )
                    columnScope.RowSpacer(0.0f, n, 1)
                    // Closes the column opened with n.startReusableNode(). Each variant ends with this call.
                    n.endNode()
                }
            }
            // Variant 1 differs from variant 0 in four ways: its strings are looked up by numeric
            // id, there is no half spacer between headline and text, the text gets no width
            // modifier, and an InfoMessage is placed before the buttons.
            1 -> {
                if ((changed and 3) == 2 && n.skipping) {
                    n.skipToGroupEnd()
                } else {
                    // Full-size column
                    val modifier = Modifier
                    val fillModifier = modifier.fillMaxSize(1.0f)
                    val measurePolicy = LayoutNodeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, n, 0)
                    val compositeKeyHash = n.compoundKeyHash
                    val localMap = n.currentCompositionLocalMap
                    val materializedModifier = n.materialize(fillModifier)
                    val nodeConstructor = ComposeUiNode.Constructor
                    n.startReusableNode()
                    if (n.inserting) {
                        n.createNode(nodeConstructor)
                    } else {
                        n.useNode()
                    }
                    Updater<ComposeUiNode>(n).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(n).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (n.inserting || n.rememberedValue() != compositeKeyHash) {
                        n.updateRememberedValue(compositeKeyHash); n.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(n).set(materializedModifier, ComposeUiNode.SetModifier)
                    val columnScope = ColumnScopeCalls.instance
                    columnScope.RowSpacer(0.0f, n, 1)
                    HeadlineWithSubtitle(
                        StringResources.stringResource(2131821557, n),
                        null, productName, null, null, null, 0, n, 0, 122
                    )
                    StyledText(
                        StringResources.stringResource(2131822179, n), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, null, null, null, n, 0, 0, 131070
                    )
                    columnScope.RowSpacer(0.0f, n, 1)
                    // The horizontal padding comes from LocalDimensions through n.consume, so
                    // whenever a different Dimensions is provided, this branch recomposes with the
                    // new padding.
                    InfoMessage(
                        StringResources.stringResource(2131821259, n),
                        LayoutNodeCalls.horizontalPadding(
                            modifier, (n.consume(LocalDimensions) as Dimensions).horizontalPadding.value, 0.0f, 2
                        ),
                        2131231162, null, null, n, 0, 116
                    )
                    columnScope.RowSpacer(0.0f, n, 1)
                    columnScope.ColumnWeightSpacer(0.0f, n, 1)
                    TextButton(
                        StringResources.stringResource(2131820784, n),
                        null, false, null, 0L, 0L, 0L, 0L, onProceedClicked, n, 0, 254
                    )
                    columnScope.ColumnHalfSpacer(n, 6)
                    TextActionButton(
                        StringResources.stringResource(2131820870, n),
                        null, false, null, 0L, 0L, 0L, 0L, onShowTutorialClicked, n, 0, 254
                    )
                    columnScope.RowSpacer(0.0f, n, 1)
                    n.endNode()
                }
            }
            else -> {
                // Every variant other than 0 and 1 ends up here. Both headline and subtitle come
                // from string resources, and productName moves down into the body text.
                if ((changed and 3) == 2 && n.skipping) {
                    n.skipToGroupEnd()
                } else {
                    // Full-size column
                    val modifier = Modifier
                    val fillModifier = modifier.fillMaxSize(1.0f)
                    val measurePolicy = LayoutNodeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, n, 0)
                    val compositeKeyHash = n.compoundKeyHash
                    val localMap = n.currentCompositionLocalMap
                    val materializedModifier = n.materialize(fillModifier)
                    val nodeConstructor = ComposeUiNode.Constructor
                    n.startReusableNode()
                    if (n.inserting) {
                        n.createNode(nodeConstructor)
                    } else {
                        n.useNode()
                    }
                    Updater<ComposeUiNode>(n).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(n).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (n.inserting || n.rememberedValue() != compositeKeyHash) {
                        n.updateRememberedValue(compositeKeyHash); n.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(n).set(materializedModifier, ComposeUiNode.SetModifier)
                    val columnScope = ColumnScopeCalls.instance
                    columnScope.RowSpacer(0.0f, n, 1)
                    HeadlineWithSubtitle(
                        StringResources.stringResource(2131822191, n), null,
                        StringResources.stringResource(2131822149, n), null, null, null, 0, n, 0, 122
                    )
                    columnScope.ColumnHalfSpacer(n, 6)
                    // Here productName is shown as plain text on its own, with no resource string
                    // around it.
                    StyledText(
                        productName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null, n, 0, 0,
                        131070
                    )
                    // This is the only spacer in the file given a non-zero size, 24.0f, and the
                    // only RowSpacer passing 0 as its last argument instead of 1.
                    columnScope.RowSpacer(24.0f, n, 0)
                    // The InfoMessage setup matches variant 1, including the padding read from
                    // LocalDimensions, but a different message string is used.
                    InfoMessage(
                        StringResources.stringResource(2131821256, n),
                        LayoutNodeCalls.horizontalPadding(
                            modifier, (n.consume(LocalDimensions) as Dimensions).horizontalPadding.value, 0.0f, 2
                        ),
                        2131231162, null, null, n, 0, 116
                    )
                    columnScope.RowSpacer(0.0f, n, 1)
                    columnScope.ColumnWeightSpacer(0.0f, n, 1)
                    TextButton(
                        StringResources.stringResource(2131820863, n),
                        null, false, null, 0L, 0L, 0L, 0L, onProceedClicked, n, 0, 254
                    )
                    columnScope.ColumnHalfSpacer(n, 6)
                    // The tutorial action is a LinkButton whose modifier goes through
                    // columnScope.align with Alignment.CenterHorizontally, unlike the TextActionButton used by the other
                    // variants.
                    LinkButton(
                        StringResources.stringResource(2131821899, n),
                        with(columnScope) { modifier.align(Alignment.CenterHorizontally) }, false, 0L, 0L, 0L, 0L, onShowTutorialClicked, n, 0,
                        124
                    )
                    columnScope.RowSpacer(0.0f, n, 1)
                    // This endNode() pairs with the n.startReusableNode() at the top of the else
                    // branch.
                    n.endNode()
                }
            }
        }
    }
}
