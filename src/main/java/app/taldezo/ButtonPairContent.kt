/*
 * Emits one of two screen layouts as a composable body; the constructor used decides which. The
 * first is a full-screen column of headline, body text and two stacked buttons. The second is a
 * themed column split into two equal-weight halves: an upper column with a navigation bar and an
 * animated image, then a status row, then a lower box whose content animates with the mount state.
 * Every layout node is opened by hand in the same order: measure policy, composition locals, key
 * hash, modifier. Each startReusableNode must be matched by an endNode. Both layouts skip their
 * whole body when the composer is skipping and the low two bits of changed equal 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.taldezo

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import app.ui4.ColorSchemeCalls
import app.ui4.ColumnScopeCalls
import app.compose.ComposableLambdaCalls
import app.ui4.LayoutNodeCalls
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding

import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize

import androidx.compose.foundation.layout.LayoutWeightElement
import app.ui4.AnimatedContentCalls
import androidx.compose.runtime.Composer
import app.recalibrate.ContentTransformLambda
import app.recalibrate.MountContentLambdas
import app.recalibrate.MountStateContent
import app.recalibrate.MountViewState
import app.res.ComposerStrings as StringResources
import app.ui3.PerformanceScreen
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnWeightSpacer
import app.ui4.HeadlineWithSubtitle
import app.ui4.RowSpacer
import app.ui4.StyledText
import app.ui4.TextActionButton
import app.ui4.TextButton
import app.ui4.TopAppBarWithNavigation

/**
 * caseIndex is fixed by the constructor: 0 when content is a String, 1 when it is a
 * MountViewState. invoke casts content to match that index. imageRes plays a different role in
 * each layout: in layout 0 it is a string resource for the body text, in layout 1 the target state
 * of the image animation.
 */
class ButtonPairContent : Function2<Composer, Int, Unit> {
    @JvmField
    val caseIndex: Int

    @JvmField
    val content: Any

    @JvmField
    val imageRes: Int

    /**
     * In layout 0, firstAction drives the upper button and secondAction the lower one. In layout
     * 1, firstAction goes to the navigation bar and secondAction to the mount-state content.
     */
    @JvmField
    val firstAction: () -> Any?

    @JvmField
    val secondAction: () -> Any?

    constructor(
        imageRes: Int,
        content: String,
        firstAction: () -> Any?,
        secondAction: () -> Any?,
    ) {
        this.caseIndex = 0
        this.content = content
        this.imageRes = imageRes
        this.firstAction = firstAction
        this.secondAction = secondAction
    }

    constructor(
        content: MountViewState,
        firstAction: () -> Any?,
        imageRes: Int,
        secondAction: () -> Any?,
    ) {
        this.caseIndex = 1
        this.content = content
        this.firstAction = firstAction
        this.imageRes = imageRes
        this.secondAction = secondAction
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val fillModifier = modifier.fillMaxSize(1.0f)
                    // Children are measured top to bottom and aligned to the start edge.
                    val columnPolicy = LayoutNodeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(fillModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // A new node is created during first composition and the existing node is
                    // reused afterwards. The key hash is re-applied only when it differs from the
                    // remembered value, which avoids a node update on every recomposition.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val columnScope = ColumnScopeCalls.instance
                    // Children follow in this order: spacer, headline carrying content as
                    // subtitle, half spacer, full-width body text from imageRes, weighted spacer,
                    // spacer, the two buttons separated by a half spacer, and a final spacer.
                    RowSpacer(columnScope, 0.0f, composer, 1)
                    HeadlineWithSubtitle(
                        StringResources.get(2131822120, composer),
                        null,
                        this.content as String,
                        null,
                        null,
                        null,
                        0,
                        composer,
                        0,
                        122
                    )
                    ColumnHalfSpacer(columnScope, composer, 6)
                    StyledText(
                        StringResources.get(this.imageRes, composer),
                        modifier.fillMaxWidth(1.0f),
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
                        48,
                        0,
                        131068
                    )
                    ColumnWeightSpacer(columnScope, 0.0f, composer, 1)
                    RowSpacer(columnScope, 0.0f, composer, 1)
                    TextButton(
                        StringResources.get(2131820916, composer),
                        null,
                        false,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        this.firstAction,
                        composer,
                        0,
                        254
                    )
                    ColumnHalfSpacer(columnScope, composer, 6)
                    TextActionButton(
                        StringResources.get(2131820879, composer),
                        null,
                        false,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        this.secondAction,
                        composer,
                        0,
                        254
                    )
                    RowSpacer(columnScope, 0.0f, composer, 1)
                    // Closes the column opened above; without this call the composer's node
                    // nesting would be unbalanced.
                    composer.endNode()
                }
            }

            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // The background colour is read from LocalColors through consume, so this body
                    // recomposes when that value changes.
                    val backgroundModifier = app.compose.background(
                        modifier.fillMaxSize(1.0f),
                        app.compose.getBackground(composer.consume(ColorSchemeCalls.LocalColors)),
                        RectangleShape
                    )
                    val arrangement = Arrangement.Top
                    val alignment = Alignment.Start
                    val columnPolicy = LayoutNodeCalls.columnMeasurePolicy(arrangement, alignment, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(backgroundModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(locals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(materialized, setModifier)

                    // Upper half: navigation bar and animated image
                    val upperWidth = modifier.fillMaxWidth(1.0f)
                    // Weight 0.5 passes the positive check and is below Float.MAX_VALUE, so it is
                    // used unchanged. Both halves get 0.5 with fill set to true and therefore
                    // split the column's remaining height evenly.
                    if (!(0.5f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Only the upper half adds status-bar padding, applied ahead of its width and
                    // weight.
                    val upperModifier = with(Modifier) { statusBarsPadding() }.then(
                        upperWidth.then(
                            LayoutWeightElement(if (0.5f > Float.MAX_VALUE) Float.MAX_VALUE else 0.5f, true)
                        )
                    )
                    val upperPolicy = LayoutNodeCalls.columnMeasurePolicy(arrangement, alignment, composer, 0)
                    val upperKeyHash = composer.compoundKeyHash
                    val upperLocals = composer.currentCompositionLocalMap
                    val upperMaterialized = composer.materialize(upperModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(upperPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(upperLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != upperKeyHash) {
                        composer.updateRememberedValue(upperKeyHash); composer.apply(upperKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(upperMaterialized, setModifier)
                    TopAppBarWithNavigation(null, null, null, this.firstAction, null, 0L, composer, 0, 55)
                    val imageModifier = modifier.fillMaxSize(1.0f).statusBarsPadding()
                    composer.startReplaceGroup(5004770)
                    val mountViewState = this.content as MountViewState
                    // The transition lambda is rebuilt only when mountViewState changes or nothing
                    // is remembered yet. Otherwise AnimatedContent receives the same object on
                    // every recomposition.
                    val imageStateChanged = composer.changed(mountViewState)
                    var imageTransform = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (imageStateChanged || imageTransform === empty) {
                        imageTransform = ContentTransformLambda(mountViewState, 0)
                        composer.updateRememberedValue(imageTransform)
                    }
                    composer.endReplaceGroup()
                    // The image animates when imageRes differs between compositions. Within one
                    // instance imageRes is fixed, so a change needs an instance with another
                    // imageRes.
                    AnimatedContentCalls.AnimatedContent(
                        imageRes,
                        imageModifier,
                        imageTransform as (Any?) -> Any?,
                        null,
                        null,
                        null,
                        MountContentLambdas.content,
                        composer,
                        1572864,
                        56
                    )
                    // Ends the upper column. PerformanceStatus is then emitted as a direct child
                    // of the outer column, between the two halves.
                    composer.endNode()
                    PerformanceScreen.PerformanceStatus(mountViewState.mountState, composer, 6)

                    // Lower half: content for the current mount state
                    val lowerWidth = modifier.fillMaxWidth(1.0f)
                    if (!(0.5f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val lowerModifier = lowerWidth.then(
                        LayoutWeightElement(if (0.5f > Float.MAX_VALUE) Float.MAX_VALUE else 0.5f, true)
                    )
                    // The lower half is a box with top-start alignment.
                    val boxPolicy = LayoutNodeCalls.boxPolicy(Alignment.TopStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(lowerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
                    val boxContentModifier = modifier.fillMaxSize(1.0f)
                    composer.startReplaceGroup(5004770)
                    val mountStateChanged = composer.changed(mountViewState)
                    var mountTransform = composer.rememberedValue()
                    if (mountStateChanged || mountTransform === empty) {
                        mountTransform = ContentTransformLambda(mountViewState, 1)
                        composer.updateRememberedValue(mountTransform)
                    }
                    composer.endReplaceGroup()
                    // Each mount state is rendered by MountStateContent, which receives
                    // secondAction cast to () -> Unit.
                    val mountContent = ComposableLambdaCalls.composableLambda(
                        1147262192,
                        MountStateContent(mountViewState, secondAction as () -> Unit),
                        composer
                    )
                    // The target is mountState, labelled "mountState", so the lower content
                    // switches with the transition from mountTransform whenever the mount state
                    // changes.
                    AnimatedContentCalls.AnimatedContent(
                        mountViewState.mountState,
                        boxContentModifier,
                        mountTransform as (Any?) -> Any?,
                        null,
                        "mountState",
                        null,
                        mountContent,
                        composer,
                        1597488,
                        40
                    )
                    // The first endNode closes the lower box and the second closes the outer
                    // column.
                    composer.endNode()
                    composer.endNode()
                }
            }
        }
    }
}
