/*
 * Draws one of five Compose screens, picked by caseIndex, when called with a Composer and a
 * changed-flags number. The screens are a column with headline, text and next button (0),
 * AnimatedContent over a ProductSelectionState (1), a MaterialTheme wrapper (2), a box with layout
 * id Container (3), or a column with top app bar, AndroidView and optional progress bar (any other
 * value). primary, secondary, tertiary and onAction are cast to different types in each case, so
 * they must match caseIndex. The cases that emit nodes read the key hash and locals, materialize
 * the modifier, open a reusable node, apply the setters, emit children, then call endNode().
 */
package app.taldezo

import accessory.ui.ProductSelectionState
import android.content.Context
import android.view.View
import app.collection2.ActionDispatchLambda
import app.lock.ui.ActionLambda
import app.lock.ui.AnimatedScreenContent
import app.ui4.ColorSchemeCalls as AppColors
import androidx.compose.material3.Typography
import app.ralsarix.ui.FlagToggler
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import app.ui.screens.StatusScreenContent
import app.res.ComposerStrings as StringResources
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnWeightSpacer
import app.ui4.HeadlineWithSubtitle
import app.ui4.ProgressBars
import app.ui4.RowSpacer
import app.ui4.StyledText
import app.ui4.TextButton
import app.ui4.TopAppBarWithNavigation
import androidx.compose.runtime.MutableState
import ui.layout.node.ComposeNodeSetter
import androidx.compose.runtime.Composer
import app.lock.compose.SizeCalls
import com.bravenex.xlockprotocol.dto.XLProduct
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.ComposableLambdaCalls as ComposableLambdas
import androidx.compose.foundation.layout.Arrangement
import app.ui3.BoxFactory
import app.ui4.ColumnScopeCalls
import layout.LayoutHelpers
import layout.RowColumnLayouts
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.ModifierMaterializer
import ui.layout.node.ComposeNodeConstants
import app.util.HashHelper
import composeutil.ComposeHelpers

/** Composable body shared by several screens; [caseIndex] selects which one is rendered. */
class ProductScreenContent(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val onAction: Function<*>,
    val caseIndex: Int
) : Function2<Any?, Any?, Unit> {
    /**
     * Sets caseIndex 4, which reaches the else branch. text becomes primary and goes to
     * StatusScreenContent inside the app bar. title becomes secondary and is handed with onChange
     * to ActionLambda. onAction is passed to TopAppBarWithNavigation.
     */
    constructor(
        onAction: () -> Unit,
        text: String,
        title: String,
        onChange: (String) -> Unit
    ) : this(text, title, onChange, onAction, 4)

    /**
     * p1 must be an Composer and p2 a Number in every branch. Each branch casts primary, secondary,
     * tertiary and onAction to its own types, so a mismatch between those values and caseIndex
     * throws ClassCastException.
     */
    override operator fun invoke(p1: Any?, p2: Any?) {
        var composer: Composer? = null
        // Cases 0 to 3 match exactly; every other value, including negatives and the 4 set by the
        // secondary constructor, runs the else branch.
        when (caseIndex) {
            0 -> {
                composer = p1 as Composer
                // Kotlin's infix and binds tighter than ==, so this tests the low two bits of p2.
                // With p2 = 6 the bits give 2, and if skipping is true only skipToGroupEnd() runs. With p2 = 7 the
                // bits give 3 and the column is emitted.
                if ((p2 as Number).toInt() and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = app.lock.compose.SizeCalls.fillMaxSize(Modifier, 1.0f)
                    // Arrangement.Top with Alignment.Start stacks the children below from the top,
                    // aligned to the start edge, in the order they are emitted.
                    val measurePolicy = RowColumnLayouts.measurePolicy(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        0
                    )
                    // compoundKeyHash and currentCompositionLocalMap are read before startReusableNode() opens the node, and the check below compares
                    // rememberedValue() against this saved compoundKeyHash.
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    // Holds the CompositionLocal map, not a Composer; it reaches the node through
                    // the SetCompositionLocals setter.
                    val currentComposer = composer.currentCompositionLocalMap
                    // Resolved before the node opens and applied last, through SetModifier, after
                    // the measure policy, locals and key hash.
                    val materialized = ModifierMaterializer.materialize(modifier, composer)
                    ComposeNodeConstants.javaClass
                    val constructor = ComposeNodeConstants.Constructor
                    // This startReusableNode() is closed by the endNode() at the end of the block, so any step
                    // added to the node must stay between the two.
                    composer.startReusableNode()
                    // inserting is true the first time this position is composed, so a new node is
                    // built from Constructor; on later passes useNode() takes the existing node
                    // and the setters below update it.
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    ui.layout.node.ComposeNodeSetter.set(composer, measurePolicy, ComposeNodeConstants.SetMeasurePolicy)
                    ui.layout.node.ComposeNodeSetter.set(composer, currentComposer, ComposeNodeConstants.SetCompositionLocals)
                    val compositeKeyHashSetter = ComposeNodeConstants.SetCompositeKeyHash
                    // When inserting is true the key hash is always written; otherwise it is written only
                    // when rememberedValue() differs from the saved compoundKeyHash.
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(
                            currentCompositeKeyHash,
                            composer,
                            currentCompositeKeyHash,
                            compositeKeyHashSetter
                        )
                    }
                    ui.layout.node.ComposeNodeSetter.set(composer, materialized, ComposeNodeConstants.SetModifier)

                    val columnScope = ColumnScopeCalls
                    RowSpacer(columnScope, 0.0f, composer, 1)
                    // primary is the headline and secondary the subtitle, both cast to String. The
                    // last int, 122, is binary 1111010, so bits 1, 3, 4, 5 and 6 are set. These
                    // line up with the null and 0 arguments, which under the Compose default-mask
                    // convention take their defaults; bits 0 and 2 stay clear for the two strings.
                    HeadlineWithSubtitle(
                        primary as String,
                        null,
                        secondary as String,
                        null,
                        null,
                        null,
                        0,
                        composer,
                        0,
                        122
                    )
                    ColumnHalfSpacer(columnScope, composer, 6)
                    // tertiary must be a String here; the text spans the column's full width.
                    StyledText(
                        tertiary as String,
                        app.lock.compose.SizeCalls.fillMaxWidth(Modifier, 1.0f),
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
                    // The label comes from the next string resource, and onAction must be a () ->
                    // Unit here. Mask 254, binary 11111110, sets bits 1 to 7 for the defaulted
                    // null, false and 0L arguments and leaves bit 8 clear for onAction.
                    TextButton(
                        StringResources.getString(com.bravenex.ralsarix.R.string.next, composer),
                        null,
                        false,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        onAction as () -> Unit,
                        composer,
                        0,
                        254
                    )
                    RowSpacer(columnScope, 0.0f, composer, 1)
                    composer.endNode()
                }
            }

            1 -> {
                composer = p1 as Composer
                if ((p2 as Number).toInt() and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // primary, cast to ProductSelectionState, is the first argument, labelled
                    // uiState. The content lambda, keyed 1869772008, builds AnimatedScreenContent
                    // from secondary as XLProduct, tertiary as (String) -> Unit and onAction as ()
                    // -> Unit. Mask 44, binary 101100, marks the three nulls at positions 2, 3 and
                    // 5 as defaulted.
                    app.ui4.AnimatedContentCalls.AnimatedContent(
                        this.primary as ProductSelectionState,
                        app.lock.compose.SizeCalls.fillMaxSize(Modifier, 1.0f),
                        null,
                        null,
                        "uiState",
                        null,
                        ComposableLambdas.composableLambda(
                            1869772008,
                            AnimatedScreenContent(
                                secondary as XLProduct,
                                tertiary as (String) -> Unit,
                                onAction as () -> Unit
                            ), composer
                        ),
                        composer,
                        1597488,
                        44
                    )
                }
            }

            // Requires primary to be a ColorScheme, secondary Shapes and tertiary Typography; any
            // other objects for caseIndex 2 fail at these casts.
            2 -> {
                composer = p1 as Composer
                if ((p2 as Number).toInt() and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This case hands everything to MaterialTheme (R8 merged its restart lambda here).
                    // Here onAction must be a ComposableLambda, not a () -> Unit.
                    (@androidx.compose.runtime.Composable { MaterialTheme(
                        this.primary as ColorScheme,
                        this.secondary as Shapes,
                        this.tertiary as Typography,
                    ) { (onAction as ComposableLambda).invoke(androidx.compose.runtime.currentComposer, 0) } } as (Composer, Int) -> Unit)(
                        composer,
                        0
                    )
                }
            }

            // onAction must be a ComposableLambda here; primary, secondary and tertiary are not
            // read in this case.
            3 -> {
                composer = p1 as Composer
                if ((p2 as Number).toInt() and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The box carries the "Container" layout id; onAction then runs as a
                    // ComposableLambda inside the box.
                    val modifier = app.lock.compose.ModifierCalls.layoutId(Modifier, "Container")
                    // The outline cutout around the label that material3's outlined field draws here
                    // (R8 merged that library drawing into this class; nothing in the app builds
                    // this case) is left out: the container is drawn without it.
                    val drawModifier = modifier

                    // TopStart puts the content that onAction emits at the box's top-start corner.
                    val measurePolicy = BoxFactory.measurePolicy(Alignment.TopStart, true)
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentComposer = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(drawModifier, composer)
                    ComposeNodeConstants.javaClass
                    val constructor = ComposeNodeConstants.Constructor
                    // Same node sequence as case 0: open, create or reuse, set the measure policy,
                    // locals, key hash and modifier, then emit children before endNode().
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    ui.layout.node.ComposeNodeSetter.set(composer, measurePolicy, ComposeNodeConstants.SetMeasurePolicy)
                    ui.layout.node.ComposeNodeSetter.set(composer, currentComposer, ComposeNodeConstants.SetCompositionLocals)
                    val compositeKeyHashSetter = ComposeNodeConstants.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(
                            currentCompositeKeyHash,
                            composer,
                            currentCompositeKeyHash,
                            compositeKeyHashSetter
                        )
                    }
                    ui.layout.node.ComposeNodeSetter.set(composer, materialized, ComposeNodeConstants.SetModifier)

                    (onAction as ComposableLambda).invoke(composer, 0)
                    // Closes the box, so everything onAction emitted above becomes its children.
                    composer.endNode()
                }
            }

            else -> {
                composer = p1 as Composer
                if ((p2 as Number).toInt() and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The background colour is read through consume(AppColors) on each pass, before the
                    // column node is opened.
                    val modifier = LayoutHelpers.insetsPadding(
                        app.lock.compose.ModifierCalls.background(
                            app.lock.compose.SizeCalls.fillMaxSize(Modifier, 1.0f),
                            (composer.consume(AppColors.local) as ColorScheme).background,
                            RectangleShape
                        )
                    )
                    // Top and Start again; this column holds the app bar first and the web-view
                    // box after it.
                    val measurePolicy = RowColumnLayouts.measurePolicy(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        0
                    )
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentComposer = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(modifier, composer)
                    ComposeNodeConstants.javaClass
                    val constructor = ComposeNodeConstants.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    ui.layout.node.ComposeNodeSetter.set(composer, measurePolicy, ComposeNodeConstants.SetMeasurePolicy)
                    ui.layout.node.ComposeNodeSetter.set(composer, currentComposer, ComposeNodeConstants.SetCompositionLocals)
                    val compositeKeyHashSetter = ComposeNodeConstants.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(
                            currentCompositeKeyHash,
                            composer,
                            currentCompositeKeyHash,
                            compositeKeyHashSetter
                        )
                    }
                    ui.layout.node.ComposeNodeSetter.set(composer, materialized, ComposeNodeConstants.SetModifier)

                    // The title slot is a lambda keyed -560745938 around
                    // StatusScreenContent(primary as String, 21), and onAction must be a () ->
                    // Unit. Mask 51, binary 110011, defaults the null and 0L arguments at
                    // positions 0, 1, 4 and 5.
                    TopAppBarWithNavigation(
                        null,
                        null,
                        ComposableLambdas.composableLambda(
                            -560745938,
                            StatusScreenContent(primary as String, 21),
                            composer
                        ),
                        onAction as () -> Unit,
                        null,
                        0L,
                        composer,
                        384,
                        51
                    )

                    // This startReplaceGroup(1849434622) is closed by the endReplaceGroup() below. Both remembered states
                    // are created only when rememberedValue() or nextRememberedValue returns Composer.Empty, and the
                    // stored ones are reused afterwards.
                    composer.startReplaceGroup(1849434622)
                    // Remembered slots are matched by position within the group, so the Float
                    // state must stay the first value read here. Moving it, or skipping it on some
                    // passes, would hand it another slot's value.
                    var webViewLoading = composer.rememberedValue()
                    if (webViewLoading == androidx.compose.runtime.Composer.Empty) {
                        webViewLoading = androidx.compose.runtime.mutableStateOf(0.0f)
                        composer.updateRememberedValue(webViewLoading)
                    }
                    // Both states are made here and used later. The Float one goes to ActionLambda
                    // and FlagToggler; the Boolean one goes to ActionLambda and the progress-bar
                    // check.
                    val webViewLoading2 = webViewLoading as androidx.compose.runtime.MutableState<Float>
                    // Uses the same key as the enclosing startReplaceGroup(1849434622).
                    var webProgress = HashHelper.rememberedInGroup(1849434622, composer, false)
                    if (webProgress == androidx.compose.runtime.Composer.Empty) {
                        webProgress = androidx.compose.runtime.mutableStateOf(false)
                        composer.updateRememberedValue(webProgress)
                    }
                    val webViewProgress = webProgress as androidx.compose.runtime.MutableState<Boolean>
                    composer.endReplaceGroup()

                    val webViewModifier = app.lock.compose.SizeCalls.fillMaxSize(Modifier, 1.0f)
                    // This box holds the AndroidView and, when shown, the progress bar, both
                    // placed at its top-start corner.
                    val boxMeasurePolicy =
                        BoxFactory.measurePolicy(Alignment.TopStart, false)
                    val boxCompositeKeyHash = composer.compoundKeyHash
                    val boxComposer = composer.currentCompositionLocalMap
                    val boxModifier = ModifierMaterializer.materialize(webViewModifier, composer)

                    composer.startReusableNode()
                    // The inner box reuses constructor and compositeKeyHashSetter from the outer
                    // column; its startReusableNode() is closed by the first endNode() at the end.
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    ui.layout.node.ComposeNodeSetter.set(
                        composer,
                        boxMeasurePolicy,
                        ComposeNodeConstants.SetMeasurePolicy
                    )
                    ui.layout.node.ComposeNodeSetter.set(composer, boxComposer, ComposeNodeConstants.SetCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != boxCompositeKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(
                            boxCompositeKeyHash,
                            composer,
                            boxCompositeKeyHash,
                            compositeKeyHashSetter
                        )
                    }
                    ui.layout.node.ComposeNodeSetter.set(
                        composer,
                        boxModifier,
                        ComposeNodeConstants.SetModifier
                    )

                    // This group holds only the factory's remembered slot, keyed apart from the
                    // states group above.
                    composer.startReplaceGroup(-1224400529)
                    val text = secondary as String
                    // changed() compares text with the value stored at this slot on the previous
                    // pass and stores the new one; on the first pass it reports true.
                    val textChanged = composer.changed(text)
                    val onChange = tertiary as (String) -> Unit
                    // or does not short-circuit, so changed(onChange) runs even when textChanged is
                    // true, and the number of changed() calls is the same on every pass.
                    val shouldUpdateWebView =
                        textChanged or composer.changed(onChange)

                    var configureWebView2 = composer.rememberedValue()
                    // On the first pass the slot holds Empty, so an ActionLambda is built and
                    // stored. A later pass with equal text and onChange reads false twice and
                    // reuses the stored one. A pass with new text gets true and replaces it,
                    // capturing the same two remembered states.
                    if (shouldUpdateWebView || configureWebView2 == androidx.compose.runtime.Composer.Empty) {
                        val created = ActionLambda(
                            text,
                            onChange,
                            webViewLoading2,
                            webViewProgress,
                            5
                        )
                        composer.updateRememberedValue(created)
                        configureWebView2 = created
                    }

                    // The stored value must be a (Context) -> View; it is passed to AndroidView as
                    // the factory, with a modifier that fills the box.
                    val configureWebView = configureWebView2 as (Context) -> View
                    composer.endReplaceGroup()
                    (@androidx.compose.runtime.Composable { androidx.compose.ui.viewinterop.AndroidView(
                        configureWebView,
                        app.lock.compose.SizeCalls.fillMaxSize(Modifier, 1.0f),
                    ) } as (Composer, Int) -> Unit)(
                        composer,
                        0
                    )

                    // Started on every pass, whether or not the bar shows, so the conditional
                    // group 5004770 always sits inside a group whose position never changes.
                    composer.startReplaceGroup(541156072)
                    // Reading value during composition subscribes this scope to the Boolean state.
                    // Any later write to it triggers a recomposition that adds or removes the bar.
                    val showProgressBar = webViewProgress.value as Boolean
                    if (showProgressBar) {
                        composer.startReplaceGroup(5004770)
                        var isCancelled = composer.rememberedValue()
                        if (isCancelled == androidx.compose.runtime.Composer.Empty) {
                            // Built only when the slot is Empty and reused after that; it captures
                            // the Float state and becomes the bar's first argument.
                            isCancelled = FlagToggler(webViewLoading2, 21)
                            composer.updateRememberedValue(isCancelled)
                        }
                        val onCompleted = isCancelled as () -> Unit
                        composer.endReplaceGroup()

                        val progressBarModifier = app.lock.compose.SizeCalls.fillMaxWidth(Modifier, 1.0f)

                        // Mask 28, binary 11100, defaults the two 0L values and the 0 at positions
                        // 2 to 4. Positions 0 and 1 carry the lambda and the full-width modifier.
                        ProgressBars.LinearProgressBar(
                            onCompleted,
                            progressBarModifier,
                            0L,
                            0L,
                            0,
                            composer,
                            54,
                            28
                        )
                    }

                    // Closes, in order, startReplaceGroup(541156072), the box's startReusableNode() and the column's startReusableNode().
                    composer.endReplaceGroup()
                    composer.endNode()
                    composer.endNode()
                }
            }
        }
    }
}
