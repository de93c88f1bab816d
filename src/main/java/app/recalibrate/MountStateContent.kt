/*
 * Shows one step of a mount calibration flow, chosen by the KeylessSettings value it is called
 * with. First a `when` on the step's ordinal picks a title, a secondary header text, a styled
 * instruction and a button label. It then builds a full-size Box. Inside the Box is a vertically
 * scrolling Column with a header, the instruction, an optional hint and a primary button that
 * receives onClose. Last, an animated overlay is added at the bottom of the Box. One remembered
 * scroll state is shared: it scrolls the Column and also decides when the overlay is visible. The
 * Box is opened first and closed last, so both the Column and the overlay are its children.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.recalibrate

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth

import app.ui4.InsetPaddingCalls
import app.ui4.AnimatedVisibilityCalls
import app.ui4.BoxAlignCalls
import androidx.compose.animation.AnimatedContentScope
import app.ui4.LayoutNodeCalls as LayoutOutlines
import app.ui4.TransitionCalls as Transitions
import com.bravenex.xlockprotocol.dto.AppRatingRoute
import com.bravenex.xlockprotocol.dto.XLProduct
import app.ui4.ButtonCalls
import app.ui4.ProgressBarKt
import app.ui4.ComposeErrorCalls as ComposeOutlines
import app.ui4.ArrangementCalls as Arrangements
import app.ui4.LayoutNodeCalls as BoxPolicies
import app.ui4.LayoutNodeCalls as ColumnPolicies
import app.ui4.ColumnScopeCalls as ColumnScopeObject
import layout.InsetModifiers
import app.ui4.ColorSchemeCalls as AppColors
import androidx.compose.material3.ColorScheme
import node.NodeUpdaters
import app.productui.ProductResources
import androidx.compose.ui.text.AnnotatedString
import ui.theme.Dimensions
import ui.theme.ThemeLocals
import app.ui4.LayoutCalls as Alignments
import androidx.compose.ui.Modifier
import app.ui4.LayoutCalls as ModifierMaterializer
import app.ui3.StyledTexts
import app.ui4.ScrollCalls as ScrollModifiers
import app.res.ComposerStrings as StringResources

/**
 * Its function type takes an AnimatedContentScope, the current KeylessSettings, a Composer and a
 * changed mask, so it can serve as step content. owner supplies deviceName for the last step, and
 * onClose is passed to the primary button whichever step is shown.
 */
class MountStateContent(val owner: MountViewState, val onClose: () -> Unit) :
    (AnimatedContentScope, KeylessSettings, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        mountState: KeylessSettings,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // These four vals have no initializers. Each `when` branch assigns every one exactly once,
        // and the else branch throws, so all four are assigned before they are used below.
        val calibrationMountSteps: String
        val img: AnnotatedString
        val buttonText: String
        val title: String

        // Branches are chosen by ordinal, not by enum constant, so reordering KeylessSettings
        // changes which texts appear. Ordinals 1 to 6 format one counter string with the pair
        // (step, "6"); for example, ordinal 3 passes ("3", "6"). Any ordinal above 6 reaches else.
        when (mountState.ordinal) {
            0 -> {
                // Each branch calls startReplaceGroup with its own distinct key and ends with endReplaceGroup(). Keep these
                // paired and keep the keys unique per branch when adding or reordering steps.
                composer.startReplaceGroup(-1261463897);
                title = StringResources.get(2131822685, composer);
                // For ordinal 0 the secondary header text is the Fca4100 product name, not a step
                // counter.
                calibrationMountSteps =
                    StringResources.get(
                        ProductResources.productNameRes(
                            XLProduct.Fca4100
                        ), composer
                    );
                val instructionRes = 2131822686;
                img = StyledTexts.styledText(instructionRes, composer);
                buttonText = StringResources.get(2131820888, composer);
                composer.endReplaceGroup()
            }

            1 -> {
                composer.startReplaceGroup(-1260935936);
                title = StringResources.get(2131821532, composer);
                // The total of 6 is hard-coded in every counter branch, so adding a step means
                // editing each arrayOf pair.
                calibrationMountSteps =
                    StringResources.format(
                        2131821851,
                        arrayOf("1", "6"), composer
                    );
                val instructionRes = 2131822684;
                img = StyledTexts.styledText(instructionRes, composer);
                buttonText = StringResources.get(2131820785, composer);
                composer.endReplaceGroup()
            }

            2 -> {
                composer.startReplaceGroup(-1260431411);
                title = StringResources.get(2131822689, composer);
                calibrationMountSteps =
                    StringResources.format(
                        2131821851,
                        arrayOf("2", "6"), composer
                    );
                val instructionRes = 2131822690;
                img = StyledTexts.styledText(instructionRes, composer);
                buttonText = StringResources.get(2131820785, composer);
                composer.endReplaceGroup()
            }

            3 -> {
                composer.startReplaceGroup(-1259908503);
                title = StringResources.get(2131822687, composer);
                calibrationMountSteps =
                    StringResources.format(
                        2131821851,
                        arrayOf("3", "6"), composer
                    );
                val instructionRes = 2131822688;
                img = StyledTexts.styledText(instructionRes, composer);
                buttonText = StringResources.get(2131820785, composer);
                composer.endReplaceGroup()
            }

            4 -> {
                composer.startReplaceGroup(-1259381813);
                title = StringResources.get(2131822680, composer);
                calibrationMountSteps =
                    StringResources.format(
                        2131821851,
                        arrayOf("4", "6"), composer
                    );
                val instructionRes = 2131822681;
                img = StyledTexts.styledText(instructionRes, composer);
                buttonText = StringResources.get(2131820785, composer);
                composer.endReplaceGroup()
            }

            5 -> {
                composer.startReplaceGroup(-1258857169);
                title = StringResources.get(2131822691, composer);
                calibrationMountSteps =
                    StringResources.format(
                        2131821851,
                        arrayOf("5", "6"), composer
                    );
                val instructionRes = 2131822692;
                img = StyledTexts.styledText(instructionRes, composer);
                buttonText = StringResources.get(2131820785, composer);
                composer.endReplaceGroup()
            }

            6 -> {
                composer.startReplaceGroup(-1258333424);
                title = StringResources.get(2131822682, composer);
                calibrationMountSteps =
                    StringResources.format(
                        2131821851,
                        arrayOf("6", "6"), composer
                    );
                val instructionRes = 2131822683;
                // Only this branch uses styledTextFormat, inserting owner.deviceName into the
                // instruction. Every other branch uses styledText with no arguments.
                img = StyledTexts.styledTextFormat(
                    instructionRes,
                    arrayOf<Any?>(this.owner.deviceName), composer
                );
                // Ordinals 0 and 6 each use their own button label, while ordinals 1 to 5 share
                // one label resource.
                buttonText = StringResources.get(2131820799, composer);
                composer.endReplaceGroup()
            }

            else -> {
                // The exception is thrown, so composition stops for an ordinal outside 0..6.
                throw ComposeOutlines.noBranchException(-1287618025, composer, false)
            }
        }
        // This scroll state is remembered once and used twice: verticalScrollable uses it on the
        // column, and rememberThresholdState reads it to decide whether the bottom overlay shows.
        val rememberStateHolder = ScrollModifiers.rememberScrollPosition(composer);
        val modifier = Modifier
        val boxModifier = modifier.fillMaxSize(1.0f)
        val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)

        // Box node
        val boxKeyHash = composer.compoundKeyHash;
        // The key hash, locals and materialized modifier are read before startReusableNode. The
        // column block below repeats the same sequence.
        val boxLocals = composer.currentCompositionLocalMap;
        val boxMaterialized = ModifierMaterializer.materialize(boxModifier, composer)
        val createNode = NodeUpdaters.createNode;
        // This Box node stays open until the final endNode. The endNode after the button closes
        // only the column, so the overlay is also placed inside the Box.
        composer.startReusableNode();
        // A new node is created only when composer.inserting is set. Otherwise useNode is called and the
        // existing node is updated through the setters that follow.
        if (composer.inserting) {
            composer.createNode(createNode);
        } else {
            composer.useNode();
        }
        val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
        // Updater.set applies a value only when inserting or when it differs from the remembered
        // one, so recomposing with an unchanged policy does no node work.
        Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy);
        val setLocals = NodeUpdaters.setLocals;
        Updater<ComposeUiNode>(composer).set(boxLocals, setLocals);
        val setKeyHash = NodeUpdaters.setKeyHash;
        // The key hash is written only in the inserting case or when rememberedValue() no longer matches the current
        // hash.
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            LayoutOutlines.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
        }
        val setModifier = NodeUpdaters.setModifier
        Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier);
        // The overlay's align call uses this scope, and align positions only direct children of
        // this Box.
        val boxScope = BoxAlignCalls

        // Column node, scrollable
        val columnModifier = InsetModifiers.applyInsets(
            ScrollModifiers.verticalScrollable(
                modifier.fillMaxSize(1.0f), rememberStateHolder, true
            )
        );
        // The column stacks children from the top and aligns them to the start edge.
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash;
        val columnLocals = composer.currentCompositionLocalMap;
        val columnMaterialized = ModifierMaterializer.materialize(columnModifier, composer);
        // This is the same create-or-reuse sequence as the Box, and it reuses the same createNode
        // and setter instances.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(createNode);
        } else {
            composer.useNode();
        }
        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy);
        Updater<ComposeUiNode>(composer).set(columnLocals, setLocals);
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            LayoutOutlines.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier);
        val columnScope = ColumnScopeObject;
        ButtonCalls.Spacing(
            columnScope,
            0.0f, composer, 1
        );
        // title is the main header text and calibrationMountSteps is the secondary one: a product
        // name for ordinal 0 and an "n of 6" style counter otherwise.
        ButtonCalls.Header(
            title,
            null,
            calibrationMountSteps,
            null,
            null, null, 0, composer, 0, 122
        );
        ButtonCalls.SectionGap(columnScope, composer, 6);

        // The text color comes from LocalColors and is cast to ColorScheme. If that local provides
        // another type, the cast throws during composition.
        ButtonCalls.BodyText(
            img,
            modifier.fillMaxWidth(1.0f),
            (composer.consume(
                AppColors.LocalColors
            ) as ColorScheme).bodyTextColor,
            0L,
            0L,
            null,
            0L,
            0,
            false,
            0,
            null,
            null, null,
            composer,
            48,
            131064
        );

        composer.startReplaceGroup(560703210);
        // The hint box appears only for Step2 and Step3, and the icon hint only for Step4. Each
        // block sits inside its own startReplaceGroup/endReplaceGroup() pair, so the calls stay balanced whether or not the
        // block shows.
        if (mountState == KeylessSettings.Step2 || mountState == KeylessSettings.Step3) {
            ButtonCalls.Spacing(columnScope, 24f, composer, 0);
            // The hint is padded horizontally by screenPadding from LocalDimensions, which must
            // provide a Dimensions instance.
            ButtonCalls.HintBox(
                StringResources.get(2131822693, composer),
                InsetPaddingCalls.horizontalPadding(
                    modifier, (composer.consume(
                        ThemeLocals.LocalDimensions
                    ) as Dimensions).screenPadding, 0.0f, 2
                ),
                0L, 0L,
                null,
                composer,
                0
            );
        };
        composer.endReplaceGroup();
        composer.startReplaceGroup(560720443);
        if (mountState == KeylessSettings.Step4) {
            ButtonCalls.Spacing(
                columnScope,
                24f,
                composer,
                0
            );
            // This uses the same horizontal padding as HintBox, plus a drawable resource for the
            // icon.
            ButtonCalls.IconHint(
                StringResources.get(2131823935, composer),
                InsetPaddingCalls.horizontalPadding(
                    modifier, (composer.consume(
                        ThemeLocals.LocalDimensions
                    ) as Dimensions).screenPadding, 0.0f, 2
                ), 2131231162, null,
                null,
                composer,
                0,
                116
            )
        }
        composer.endReplaceGroup();
        ButtonCalls.Spacing(
            columnScope,
            0.0f,
            composer,
            1
        );
        ButtonCalls.FlexSpacing(
            columnScope,
            0.0f,
            composer,
            1
        );
        // The label comes from the `when`, and the same onClose handler is passed to the button
        // for every step.
        ButtonCalls.PrimaryButton(
            buttonText,
            null,
            false,
            null,
            0L,
            0L,
            0L,
            0L,
            onClose,
            composer,
            0,
            254
        );
        ButtonCalls.Spacing(
            columnScope,
            0.0f,
            composer,
            1
        );
        // This closes the column; calls after it emit into the Box.
        composer.endNode();

        // Overlay at the bottom of the box, animated in and out
        val d4 = ProgressBarKt.rememberThresholdState(
            rememberStateHolder,
            0,
            composer,
            2
        ).value as Boolean
        // The overlay spans the Box's full width and sits at its bottom center.
        val overlayModifier = boxScope.align(
            modifier.fillMaxWidth(1.0f), Alignments.bottomCenter
        );
        val hl = Transitions.fadeInSpec(null, 3);
        // The enter and exit offset functions are remembered in two groups with the same key, one
        // after the other. Each rememberedValue read takes the next slot, so the two blocks must
        // keep this order. On first composition the read returns Composer.Empty and a new
        // AppRatingRoute is stored; later compositions reuse it, so the slide transitions get the
        // same function instance.
        composer.startReplaceGroup(1849434622);
        var value = composer.rememberedValue();
        val tf = Composer.Empty
        if (value == tf) {
            value = AppRatingRoute(14);
            composer.updateRememberedValue(value);
        }
        // The remembered object is cast to a one-argument function; if it is not one, the cast
        // fails here.
        val enterOffset = value as (Int) -> Int;
        composer.endReplaceGroup();
        // Entering combines a fade in with a slide in using enterOffset. Exiting below mirrors
        // this with a fade out and a slide out using exitOffset.
        val fl = hl.combine(
            Transitions.slideInSpec(
                enterOffset
            )
        );
        val emptyExitTransition = Transitions.fadeOutSpec(null, 3);
        composer.startReplaceGroup(1849434622);
        var exitValue = composer.rememberedValue();
        if (exitValue == tf) {
            exitValue = AppRatingRoute(15);
            composer.updateRememberedValue(exitValue);
        }
        val exitOffset = exitValue as (Int) -> Int;
        composer.endReplaceGroup();
        // Visibility follows d4, which comes from rememberThresholdState on the shared scroll
        // state, so the overlay appears and disappears as the column scrolls.
        // ComposableLambdas.bottomOverlay supplies its content.
        AnimatedVisibilityCalls.AnimatedVisibility(
            d4,
            overlayModifier,
            fl,
            emptyExitTransition.combine(
                Transitions.slideOutSpec(
                    exitOffset
                )
            ),
            null,
            ComposableLambdas.bottomOverlay,
            composer,
            200064,
            16
        );
        // This closes the Box node opened by the first startReusableNode; the start and end calls
        // must stay paired.
        composer.endNode();
    }
}
