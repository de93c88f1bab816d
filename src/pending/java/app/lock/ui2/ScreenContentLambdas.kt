/*
 * Supplies the Compose content for a set of lock-setup screens, dialogs, top bars and buttons
 * through one three-argument function object, where caseId picks the branch that runs and onClick
 * is handed to the clickable piece of that branch. Every branch casts p2 to the Composer. Most
 * branches read p3 as the changed bitmask and skip their body when that mask and the composer
 * allow it. Branches that build layouts by hand follow a fixed sequence: start a reusable node,
 * create or reuse it, set the measure policy, composition locals, key hash and modifier, emit
 * children, then end the node. Case 28 lays out a two-pane dialog and places a new instance with
 * case 27, the zoomable image with a close button, in its right pane. Case 1 is the only branch
 * that returns a Modifier; all others return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lock.ui2

import app.lock.compose.align
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.compose.WrappingAction
import app.effects.InsetDrawBlock
import app.taldezo.ContentLambda
import app.lock.ui3.LockMessages
import app.ralsarix.ui.BridgeDetailsSectionsUnused
import app.ui4.MaterialCalls as ButtonIconSection
import app.ralsarix.ui.PulseButtonKt
import app.lock.ui2.SwitchTrackComposables
import ui.theme.ColorPalette
import ui.theme.ThemeLocals
import app.ui3.KeycardScreenKt
import app.ui3.LegendEntries
import app.ui3.ZoomDialogLambdas
import app.ui3.ZoomLayerBlock
import app.ui3.ZoomTransformHandler
import app.lock.ui2.LockSetupPieces
import app.ui4.DismissHandleKt
import app.ui4.TopAppBarKt

/**
 * Content lambdas of several screens and dialogs; [caseId] selects the content that runs.
 */
class ScreenContentLambdas(
    @JvmField val caseId: Int,
    @JvmField val onClick: (() -> Unit)?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Each branch casts p2 to Composer, and the branches that read the mask cast p3 to Number, so
     * a wrong argument type throws ClassCastException. p1 is cast only where a branch needs it: to
     * a Modifier in case 1, to a ColumnScope in cases 4, 6, 15 and 20, and to a constraints scope
     * in case 27. Any caseId outside 0..28, including a negative one, goes to the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseId) {
            0 -> {
                // Case 0 reads neither p1 nor p3, so it has no skip check and emits its column
                // again on every recomposition.
                val composer = p2 as Composer
                // The column fills the whole available size, and the measure policy below centres
                // its children vertically and horizontally.
                val modifier = app.lock.compose.SizeCalls.fillMaxSize(Modifier, 1.0f)
                val measurePolicy = layout.RowColumnLayouts.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Center, androidx.compose.ui.Alignment.CenterHorizontally, composer, 54)
                // The key hash and the local map are read before startReusableNode, so they
                // describe the position where this node is emitted.
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = app.ui3.ComposedModifiers.materialize(modifier, composer)
                val factory = ui.layout.node.ComposeNodeConstants.Constructor
                // Every startReusableNode must be matched by endNode below; the children emitted
                // in between become children of this column.
                composer.startReusableNode()
                // On first composition a new node is built from the factory; on recomposition the
                // node already in the slot table is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ui.layout.node.ComposeNodeSetter.set(composer, measurePolicy, ui.layout.node.ComposeNodeConstants.SetMeasurePolicy)
                ui.layout.node.ComposeNodeSetter.set(composer, localMap, ui.layout.node.ComposeNodeConstants.SetCompositionLocals)
                val setKeyHash = ui.layout.node.ComposeNodeConstants.SetCompositeKeyHash
                // The key hash is written only on insert or when the value in the slot differs
                // from the current hash, so an unchanged node is not updated again.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    app.ui3.KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                }
                // The modifier was materialized against this composer, so composed modifiers
                // resolve against the current composition locals before they are set on the node.
                ui.layout.node.ComposeNodeSetter.set(composer, materialized, ui.layout.node.ComposeNodeConstants.SetModifier)
                val column = androidx.compose.foundation.layout.ColumnScopeInstance
                // The same 40 spacing is placed above and below the 160-sized pulse button.
                val spacing = 40f
                LockSetupPieces.VerticalSpace(column, spacing, composer, 0)
                // onClick is passed through unchanged, including when it is null.
                PulseButtonKt.PulseButton(
                    onClick,
                    app.lock.compose.SizeCalls.size(Modifier, 160f),
                    LockScreenLambdas.pulseContent,
                    composer,
                    432
                )
                LockSetupPieces.VerticalSpace(column, spacing, composer, 0)
                // Closes the column opened by startReusableNode; removing it leaves the node stack
                // unbalanced for every later emission.
                composer.endNode()
                Unit
            }
            1 -> {
                // Case 1 treats p1 as the incoming Modifier and returns a new Modifier built from
                // it, so its caller must use the return value rather than Unit.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // The outer replace group and the inner one must each be closed in reverse order,
                // inner first, so the slot table stays aligned.
                composer.startReplaceGroup(1682180331)
                val density = composer.consume(androidx.compose.ui.platform.LocalDensity)
                // bottomInset is read during composition, so a change in it recomposes this branch
                // and invalidates the cached draw block below.
                val bottomInset = e0.b_2.e(composer).f.e().b
                composer.startReplaceGroup(-1633490746)
                // Plain `or` is used instead of `||` so both changed() calls always run and each
                // records its slot; short-circuiting would skip a slot and shift the ones after
                // it.
                val invalid = composer.changed(onClick) or composer.changed(bottomInset)
                var block = composer.rememberedValue()
                // The draw block is rebuilt on first composition, when the slot still holds
                // Composer.Empty, or when onClick or bottomInset changed. Otherwise the stored
                // instance is reused, so drawWithCache keeps the same lambda.
                if (invalid || block == Composer.Empty) {
                    block = InsetDrawBlock(onClick, bottomInset)
                    composer.updateRememberedValue(block)
                }
                @Suppress("UNCHECKED_CAST")
                val drawBlock = block as (Any?) -> Unit
                composer.endReplaceGroup()
                // The cached draw block is added to the incoming modifier, and the result is the
                // value case 1 returns.
                val result = app.lock.compose.ModifierCalls.drawWithCache(modifier, drawBlock)
                composer.endReplaceGroup()
                result
            }
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skip test: with changed = 16, the value 16 and 0x11 equals 16, so the body is
                // skipped while the composer is skipping. With changed = 17, the masked value is
                // 17, so the body runs even when the composer is skipping.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The painter is loaded from a drawable resource through ComposerPainters and
                    // passed on with null in the next two argument slots.
                    s0.p1_2.a(app.res.ComposerPainters.painterResource(2131231079, 0, composer), null, null, 0L, composer, 48, 12)
                }
                Unit
            }
            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Uses the same skip test as case 2, so only a mask whose bit 4 is set and bit 0
                // is clear can skip the button.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The label comes from a string resource, and onClick is wired to the button
                    // press.
                    LockSetupPieces.PrimaryButton(
                        app.res.ComposerStrings.stringResource(2131821756, composer), null, false, null, 0L, 0L, 0L, 0L, onClick,
                        composer, 0, 254
                    )
                }
                Unit
            }
            4 -> {
                val column = p1 as androidx.compose.foundation.layout.ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // If bits 1 and 2 of the mask give no state for the column, the composer is asked.
                // For example, with changed = 16 and an unchanged column, dirty = 16 or 2 = 18,
                // which matches the skip value. A changed column gives 20, and 20 and 0x13 = 16,
                // so the body runs.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(column)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The image's content description is the fixed text "lock", which is not
                    // localized like the strings around it.
                    app.lock.compose.ImageCalls.image(app.res.ComposerPainters.painterResource(2131231183, 0, composer), "lock", null, null, null, 0.0f, null, composer, 48, 124)
                    LockSetupPieces.VerticalSpace(column, 0.0f, composer, 1)
                    // The header takes two string resources, placed in its first and third
                    // arguments.
                    LockSetupPieces.ScreenHeader(
                        app.res.ComposerStrings.stringResource(2131822010, composer), null, app.res.ComposerStrings.stringResource(2131821734, composer), null, null, null, 0,
                        composer, 0, 122
                    )
                    LockSetupPieces.VerticalSpace(column, 0.0f, composer, 1)
                    LockSetupPieces.BodyText(
                        app.res.ComposerStrings.stringResource(2131821635, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null,
                        null, composer, 0, 0, 131070
                    )
                    LockSetupPieces.VerticalSpace(column, 0.0f, composer, 1)
                    LockSetupPieces.FillSpace(column, 0.0f, composer, 1)
                    // The screen's action button comes last in the column and calls onClick.
                    LockSetupPieces.PrimaryButton(
                        app.res.ComposerStrings.stringResource(2131821809, composer), null, false, null, 0L, 0L, 0L, 0L, onClick,
                        composer, 0, 254
                    )
                }
                Unit
            }
            5 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Uses the same skip test as case 2.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // onClick is passed in the fourth argument slot of CloseTopBar.
                    TopAppBarKt.CloseTopBar(null, null, null, onClick, null, 0L, composer, 0, 55)
                }
                Unit
            }
            6 -> {
                val column = p1 as androidx.compose.foundation.layout.ColumnScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Same column-state step as case 4: bits 1 and 2 are filled in from
                // composer.changed(column) only when the caller gave no state for the column.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(column)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike case 4, the image is stretched to full width and has no content
                    // description.
                    app.lock.compose.ImageCalls.image(
                        app.res.ComposerPainters.painterResource(2131231168, 0, composer), null,
                        app.lock.compose.SizeCalls.fillMaxWidth(Modifier, 1.0f), null, null, 0.0f, null,
                        composer, 432, 120
                    )
                    LockSetupPieces.VerticalSpace(column, 0.0f, composer, 1)
                    LockSetupPieces.ScreenHeader(
                        app.res.ComposerStrings.stringResource(2131824138, composer), null, app.res.ComposerStrings.stringResource(2131820700, composer), null, null, null, 0,
                        composer, 0, 122
                    )
                    // changed and 0xe keeps only bits 1 to 3, the column's state bits, so
                    // SectionSpace receives the column's state without the skip and other
                    // parameter bits.
                    LockSetupPieces.SectionSpace(column, composer, changed and 0xe)
                    // The body text here is an annotated string resource rather than a plain one.
                    LockSetupPieces.AnnotatedBodyText(
                        BridgeDetailsSectionsUnused.annotatedStringResource(2131824139, composer), null, 0L, 0L, 0L,
                        null, 0L, 0, false, 0, null, null, null, composer, 0, 131070
                    )
                    LockSetupPieces.VerticalSpace(column, 0.0f, composer, 1)
                    LockSetupPieces.FillSpace(column, 0.0f, composer, 1)
                    // The action button calls onClick.
                    LockSetupPieces.PrimaryButton(
                        app.res.ComposerStrings.stringResource(2131821158, composer), null, false, null, 0L, 0L, 0L, 0L, onClick,
                        composer, 0, 254
                    )
                }
                Unit
            }
            7 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Uses the same skip test as case 2.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Cases 7, 9 and 25 emit the same button with the same label resource.
                    LockSetupPieces.PrimaryButton(
                        app.res.ComposerStrings.stringResource(2131821352, composer), null, false, null, 0L, 0L, 0L, 0L, onClick,
                        composer, 0, 254
                    )
                }
                Unit
            }
            8 -> {
                val composer = p2 as Composer
                // Cases 8, 10, 11, 12 and 13 are identical. None of them reads p3, so
                // ActionMessage is always called with a mask of 0.
                LockMessages.ActionMessage(onClick, composer, 0)
                Unit
            }
            9 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    LockSetupPieces.PrimaryButton(
                        app.res.ComposerStrings.stringResource(2131821352, composer), null, false, null, 0L, 0L, 0L, 0L, onClick,
                        composer, 0, 254
                    )
                }
                Unit
            }
            10 -> {
                val composer = p2 as Composer
                LockMessages.ActionMessage(onClick, composer, 0)
                Unit
            }
            11 -> {
                val composer = p2 as Composer
                LockMessages.ActionMessage(onClick, composer, 0)
                Unit
            }
            12 -> {
                val composer = p2 as Composer
                LockMessages.ActionMessage(onClick, composer, 0)
                Unit
            }
            13 -> {
                val composer = p2 as Composer
                LockMessages.ActionMessage(onClick, composer, 0)
                Unit
            }
            14 -> {
                val composer = p2 as Composer
                val text = app.res.ComposerStrings.stringResource(2131820865, composer)
                // The label is read before the replace group, so only the remembered click wrapper
                // sits inside the group.
                composer.startReplaceGroup(5004770)
                // Only onClick keys the wrapper. The same onClick instance reuses the stored
                // WrappingAction; a different instance stores a new one, so the button's click
                // lambda stays stable between recompositions.
                val invalid = composer.changed(onClick)
                var action = composer.rememberedValue()
                if (invalid || action == Composer.Empty) {
                    action = WrappingAction(12, onClick)
                    composer.updateRememberedValue(action)
                }
                @Suppress("UNCHECKED_CAST")
                val wrappedClick = action as () -> Unit
                composer.endReplaceGroup()
                // Case 14 reads no mask and has no skip check, so the button is emitted on every
                // recomposition.
                LockSetupPieces.PrimaryButton(text, null, false, null, 0L, 0L, 0L, 0L, wrappedClick, composer, 0, 254)
                Unit
            }
            15 -> {
                val column = p1 as androidx.compose.foundation.layout.ColumnScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    // Same column-state step as case 4.
                    changed = changed or if (composer.changed(column)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The spacing before the image comes from the theme's LocalDimensions, not
                    // from a fixed value.
                    val spacing = composer.consume(ThemeLocals.LocalDimensions).spacing
                    // The column bits are kept in a variable because two SectionSpace calls below
                    // use them.
                    val columnChanged = changed and 0xe
                    LockSetupPieces.VerticalSpace(column, spacing, composer, 0)
                    // The image fills the width, is padded by 40 and is centred horizontally
                    // within the column.
                    val imageModifier = column.align(
                        app.lock.compose.PaddingCalls.padding(
                            app.lock.compose.SizeCalls.fillMaxWidth(Modifier, 1.0f), 40f
                        ),
                        androidx.compose.ui.Alignment.CenterHorizontally
                    )
                    app.lock.compose.ImageCalls.image(app.res.ComposerPainters.painterResource(2131231278, 0, composer), null, imageModifier, null, null, 0.0f, null, composer, 48, 120)
                    LockSetupPieces.VerticalSpace(column, 0.0f, composer, 1)
                    LockSetupPieces.ScreenHeader(
                        app.res.ComposerStrings.stringResource(2131821967, composer), null, app.res.ComposerStrings.stringResource(2131821858, composer), null, null, null, 0,
                        composer, 0, 122
                    )
                    LockSetupPieces.SectionSpace(column, composer, columnChanged)
                    LockSetupPieces.BodyText(
                        app.res.ComposerStrings.stringResource(2131824263, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null,
                        null, composer, 0, 0, 131070
                    )
                    // A fixed 46 gap separates the body text from the note below it.
                    LockSetupPieces.VerticalSpace(column, 46f, composer, 0)
                    // The note's text is passed in NoteText's second argument slot.
                    LockSetupPieces.NoteText(null, app.res.ComposerStrings.stringResource(2131821545, composer), null, false, composer, 0, 13)
                    LockSetupPieces.SectionSpace(column, composer, columnChanged)
                    LockSetupPieces.AnnotatedBodyText(
                        BridgeDetailsSectionsUnused.annotatedStringResource(2131824256, composer), null, 0L, 0L, 0L,
                        null, 0L, 0, false, 0, null, null, null, composer, 0, 131070
                    )
                    LockSetupPieces.FillSpace(column, 0.0f, composer, 1)
                    LockSetupPieces.VerticalSpace(column, 0.0f, composer, 1)
                    // The action button calls onClick.
                    LockSetupPieces.PrimaryButton(
                        app.res.ComposerStrings.stringResource(2131820838, composer), null, false, null, 0L, 0L, 0L, 0L, onClick,
                        composer, 0, 254
                    )
                }
                Unit
            }
            16 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Uses the same skip test as case 2.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Cases 16, 17 and 18 differ only in the rememberComposableLambda key and the
                    // ContentLambda case number. Each has its own key, so the three top bars never
                    // share a remembered slot lambda.
                    TopAppBarKt.TopBar(
                        null, null, app.lock.compose.LambdaCalls.rememberComposableLambda(-1022971156, true, ContentLambda(21, onClick), composer, 54), null, 0L,
                        composer, 384, 59
                    )
                }
                Unit
            }
            17 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TopAppBarKt.TopBar(
                        null, null, app.lock.compose.LambdaCalls.rememberComposableLambda(-1766211355, true, ContentLambda(22, onClick), composer, 54), null, 0L,
                        composer, 384, 59
                    )
                }
                Unit
            }
            18 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TopAppBarKt.TopBar(
                        null, null, app.lock.compose.LambdaCalls.rememberComposableLambda(1054036225, true, ContentLambda(23, onClick), composer, 54), null, 0L,
                        composer, 384, 59
                    )
                }
                Unit
            }
            19 -> {
                val composer = p2 as Composer
                // The column uses top arrangement and start alignment with a plain Modifier, so it
                // takes only the size its children need.
                val measurePolicy = layout.RowColumnLayouts.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = app.ui3.ComposedModifiers.materialize(Modifier, composer)
                val factory = ui.layout.node.ComposeNodeConstants.Constructor
                // Follows the same node sequence as case 0, closed by the endNode after the
                // button.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ui.layout.node.ComposeNodeSetter.set(composer, measurePolicy, ui.layout.node.ComposeNodeConstants.SetMeasurePolicy)
                ui.layout.node.ComposeNodeSetter.set(composer, localMap, ui.layout.node.ComposeNodeConstants.SetCompositionLocals)
                val setKeyHash = ui.layout.node.ComposeNodeConstants.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    app.ui3.KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                }
                ui.layout.node.ComposeNodeSetter.set(composer, materialized, ui.layout.node.ComposeNodeConstants.SetModifier)
                LockSetupPieces.VerticalSpace(androidx.compose.foundation.layout.ColumnScopeInstance, 0.0f, composer, 1)
                // This case uses SecondaryButton rather than PrimaryButton, with onClick as its
                // click action.
                LockSetupPieces.SecondaryButton(
                    app.res.ComposerStrings.stringResource(2131824245, composer), null, false, null, 0L, 0L, 0L, 0L, onClick,
                    composer, 0, 254
                )
                composer.endNode()
                Unit
            }
            20 -> {
                val column = p1 as androidx.compose.foundation.layout.ColumnScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Same column-state step as case 4.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(column)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The image is padded by 80 in its second padding argument and centred
                    // horizontally in the column.
                    app.lock.compose.ImageCalls.image(
                        app.res.ComposerPainters.painterResource(2131231208, 0, composer), null,
                        column.align(app.lock.compose.PaddingCalls.padding(Modifier, 0.0f, 80f, 1), androidx.compose.ui.Alignment.CenterHorizontally),
                        null, null, 0.0f, null, composer, 48, 120
                    )
                    LockSetupPieces.ScreenHeader(
                        app.res.ComposerStrings.stringResource(2131821874, composer), null, app.res.ComposerStrings.stringResource(2131820700, composer), null, null, null, 0,
                        composer, 0, 122
                    )
                    // Forwards only the column's bits 1 to 3 of the mask, as in case 6.
                    LockSetupPieces.SectionSpace(column, composer, changed and 0xe)
                    LockSetupPieces.BodyText(
                        app.res.ComposerStrings.stringResource(2131821745, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null,
                        null, composer, 0, 0, 131070
                    )
                    LockSetupPieces.FillSpace(column, 0.0f, composer, 1)
                    // The action button calls onClick.
                    LockSetupPieces.PrimaryButton(
                        app.res.ComposerStrings.stringResource(2131821036, composer), null, false, null, 0L, 0L, 0L, 0L, onClick,
                        composer, 0, 254
                    )
                }
                Unit
            }
            21 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Uses the same skip test as case 2.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    LockSetupPieces.SecondaryButton(
                        app.res.ComposerStrings.stringResource(2131820896, composer), null, false, null, 0L, 0L, 0L, 0L, onClick,
                        composer, 0, 254
                    )
                }
                Unit
            }
            22 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Cases 22, 23 and 24 each pair a string resource with a drawable id for
                    // IconRow and differ only in those two ids.
                    ButtonIconSection.IconRow(app.res.ComposerStrings.stringResource(2131821870, composer), 2131231280, onClick, composer, 0)
                }
                Unit
            }
            23 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ButtonIconSection.IconRow(app.res.ComposerStrings.stringResource(2131821186, composer), 2131231193, onClick, composer, 0)
                }
                Unit
            }
            24 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ButtonIconSection.IconRow(app.res.ComposerStrings.stringResource(2131821187, composer), 2131231285, onClick, composer, 0)
                }
                Unit
            }
            25 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    LockSetupPieces.PrimaryButton(
                        app.res.ComposerStrings.stringResource(2131821352, composer), null, false, null, 0L, 0L, 0L, 0L, onClick,
                        composer, 0, 254
                    )
                }
                Unit
            }
            26 -> {
                val composer = p2 as Composer
                // The box spans the full width with a two-colour gradient background and is padded
                // by 16 in the padding's second argument.
                val fullWidth = app.lock.compose.SizeCalls.fillMaxWidth(Modifier, 1.0f)
                val gradientColors = listOf(N0.s_2(N0.s_2.f), N0.s_2(N0.s_2.c))
                val boxModifier = app.lock.compose.PaddingCalls.padding(
                    app.lock.compose.ModifierCalls.background(fullWidth, ob.a_2.r(gradientColors), null, 6),
                    0.0f, 16f, 1
                )
                // A top-start box policy without propagateMinConstraints; the handle inside sets
                // its own alignment.
                val measurePolicy = app.lock.compose.LayoutCalls.boxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = app.ui3.ComposedModifiers.materialize(boxModifier, composer)
                val factory = ui.layout.node.ComposeNodeConstants.Constructor
                // Follows the same node sequence as case 0, closed by the endNode after the
                // handle.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ui.layout.node.ComposeNodeSetter.set(composer, measurePolicy, ui.layout.node.ComposeNodeConstants.SetMeasurePolicy)
                ui.layout.node.ComposeNodeSetter.set(composer, localMap, ui.layout.node.ComposeNodeConstants.SetCompositionLocals)
                val setKeyHash = ui.layout.node.ComposeNodeConstants.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    app.ui3.KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                }
                ui.layout.node.ComposeNodeSetter.set(composer, materialized, ui.layout.node.ComposeNodeConstants.SetModifier)
                // The handle is centred in the box and made clickable with onClick, so tapping it
                // runs the same action as the other branches.
                DismissHandleKt.DismissHandle(
                    app.lock.compose.ModifierCalls.clickable(
                        androidx.compose.foundation.layout.BoxScopeInstance.align(Modifier, androidx.compose.ui.Alignment.Center),
                        null, s0.b2_2.a(0.0f, 6, 0L), false, null, onClick, 28
                    ),
                    composer,
                    0
                )
                composer.endNode()
                Unit
            }
            27 -> {
                // Zoomable image with a close button on top
                val constraintsScope = p1 as androidx.compose.foundation.layout.c_2
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Same state step as case 4, applied to the constraints scope taken from p1.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(constraintsScope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This group holds both the scale and the offset slots. Both are created only
                    // when their slot is Empty and are never re-keyed, so pan and zoom persist
                    // across recompositions for as long as this group stays in the composition.
                    composer.startReplaceGroup(1849434622)
                    var scale = composer.rememberedValue()
                    if (scale == Composer.Empty) {
                        // A scale of 1.0 shows the image at its normal size.
                        scale = androidx.compose.runtime.mutableFloatStateOf(1.0f)
                        composer.updateRememberedValue(scale)
                    }
                    val scaleState = scale as androidx.compose.runtime.MutableFloatState
                    // The offset slot is read through A.e_2.g with the same group key. An Empty
                    // result stores a new state that starts from M0.b_2(0L).
                    var offset = A.e_2.g(1849434622, composer, false)
                    if (offset == Composer.Empty) {
                        offset = androidx.compose.runtime.mutableStateOf(M0.b_2(0L))
                        composer.updateRememberedValue(offset)
                    }
                    val offsetState = offset as androidx.compose.runtime.MutableState<Any?>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1746271574)
                    // The transform handler captures constraintsScope, so it is rebuilt when that
                    // scope was reported changed. For example, a dirty mask of 20 gives 20 and 0xe
                    // = 4, so the handler is rebuilt; a mask of 18 gives 2, so the stored handler
                    // is kept.
                    val invalid = (changed and 0xe) == 4
                    var transform = composer.rememberedValue()
                    if (invalid || transform == Composer.Empty) {
                        transform = ZoomTransformHandler(constraintsScope, scaleState, offsetState, 0)
                        composer.updateRememberedValue(transform)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onTransform = transform as (Any?, Any?, Any?) -> Unit
                    composer.endReplaceGroup()
                    // The handler is passed to a0.r1_2.k, and the result becomes the state given
                    // to transformable below.
                    val transformState = a0.r1_2.k(onTransform, composer)
                    // The zoom area fills the available space and clips to its bounds, so a
                    // scaled-up image is not drawn outside the box.
                    val imageArea = app.lock.compose.ModifierCalls.clipToBounds(app.lock.compose.SizeCalls.fillMaxSize(Modifier, 1.0f))
                    composer.startReplaceGroup(-1633490746)
                    var layerBlock = composer.rememberedValue()
                    // The layer block receives the two state holders, not their current values, so
                    // one instance is kept for the life of the slot with no change keys.
                    if (layerBlock == Composer.Empty) {
                        layerBlock = ZoomLayerBlock(scaleState, offsetState, 0)
                        composer.updateRememberedValue(layerBlock)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val applyLayer = layerBlock as (Any?) -> Unit
                    composer.endReplaceGroup()
                    // graphicsLayer is applied to the clipped area first, and transformable is
                    // added after it in the chain.
                    val zoomModifier = app.lock.compose.ModifierCalls.transformable(
                        app.lock.compose.ModifierCalls.graphicsLayer(imageArea, applyLayer),
                        transformState
                    )
                    val measurePolicy = app.lock.compose.LayoutCalls.boxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    // The combined zoom modifier is materialized for the box node that holds the
                    // image.
                    val materialized = app.ui3.ComposedModifiers.materialize(zoomModifier, composer)
                    val factory = ui.layout.node.ComposeNodeConstants.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ui.layout.node.ComposeNodeSetter.set(composer, measurePolicy, ui.layout.node.ComposeNodeConstants.SetMeasurePolicy)
                    ui.layout.node.ComposeNodeSetter.set(composer, localMap, ui.layout.node.ComposeNodeConstants.SetCompositionLocals)
                    val setKeyHash = ui.layout.node.ComposeNodeConstants.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        app.ui3.KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ui.layout.node.ComposeNodeSetter.set(composer, materialized, ui.layout.node.ComposeNodeConstants.SetModifier)
                    // The request builder is created from the current LocalContext. Its field c is
                    // set to a drawable id before a() builds the request, so the id must be
                    // assigned before that call.
                    val requestBuilder = x3.h_2(composer.consume(LocalContext))
                    requestBuilder.c = 2131230956
                    val request = requestBuilder.a()
                    val contentScale = d1.j_2.b
                    // The image request fills the zoom box and uses the content scale read from
                    // d1.j_2.b.
                    n3.o_2.c(
                        request, null, app.lock.compose.SizeCalls.fillMaxSize(Modifier, 1.0f), contentScale, null,
                        composer, 1573296, 4024
                    )
                    // Closes the zoom box before the close button is emitted, so the button is a
                    // sibling outside the clipped, transformed box and does not move or scale with
                    // the image.
                    composer.endNode()
                    val closeAlignment = androidx.compose.ui.Alignment.TopEnd
                    val closeAligned = androidx.compose.foundation.layout.BoxScopeInstance.align(Modifier, closeAlignment)
                    val dimensionsLocal = ThemeLocals.LocalDimensions
                    // The close button sits at the top-end corner. It is padded by the theme's
                    // screenPadding in both padding arguments, and then by the navigation bar
                    // insets.
                    val closeModifier = app.lock.compose.PaddingCalls.navigationBarsPadding(
                        app.lock.compose.PaddingCalls.padding(
                            closeAligned,
                            composer.consume(dimensionsLocal).screenPadding,
                            composer.consume(dimensionsLocal).screenPadding
                        )
                    )
                    val closeIcon = ZoomDialogLambdas.closeIcon
                    // onClick is the close action, and the icon comes from ZoomDialogLambdas.
                    s0.a2_2.j(onClick, closeModifier, false, null, null, closeIcon, composer, 1572864, 60)
                }
                Unit
            }
            28 -> fullScreenDialogContent(p1, p2, p3)
            else -> {
                // The fallback branch handles every caseId not listed above.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The content lambda is kept under its own key and wraps
                    // SwitchTrackComposables case 5 with the same onClick.
                    TopAppBarKt.TitledTopBar(
                        null,
                        KeycardScreenKt.LocalShapes,
                        app.lock.compose.LambdaCalls.rememberComposableLambda(-2087431911, true, SwitchTrackComposables(5, onClick), composer, 54),
                        null,
                        null,
                        0L,
                        composer,
                        432,
                        57
                    )
                }
                Unit
            }
        }
    }

    /**
     * Case 28 content. state must be the Composer and position the changed mask, whatever the
     * parameter names suggest. Builds a row with a scrollable legend column on the left, the
     * s0.a2_2.p call in the middle and a weighted pane on the right. The right pane holds a new
     * ScreenContentLambdas with case 27 and the same onClick.
     */
    private fun fullScreenDialogContent(modifier: Any?, state: Any?, position: Any?): Any? {
        val composer = state as Composer
        val changed = (position as Number).toInt()
        // Uses the same skip test as case 2. When the body is skipped, none of the nested nodes is
        // emitted again.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The row's background colour comes from field n of LocalColorScheme. The same shape,
            // held in rectangle, is used again for the right pane.
            val background = composer.consume(androidx.compose.material3.LocalColorScheme).n
            val rectangle = N0.I_2.a
            // The background modifier is passed to G0.a_2.a along with e0.v0_2(3, 0), and the
            // result fills the whole size.
            val dialogModifier = app.lock.compose.SizeCalls.fillMaxSize(
                G0.a_2.a(app.lock.compose.ModifierCalls.background(Modifier, background, rectangle), e0.v0_2(3, 0)),
                1.0f
            )
            val rowArrangement = androidx.compose.foundation.layout.Arrangement.Start
            val rowAlignment = androidx.compose.ui.Alignment.Top
            // The outer row uses start arrangement and top alignment; its two weighted panes split
            // the space left after the middle element.
            val rowPolicy = app.lock.compose.LayoutCalls.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 0)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = app.ui3.ComposedModifiers.materialize(dialogModifier, composer)
            val factory = ui.layout.node.ComposeNodeConstants.Constructor
            // This node is the outer row. It stays open until the final endNode, so both panes are
            // emitted as its children.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ui.layout.node.ComposeNodeConstants.SetMeasurePolicy
            ui.layout.node.ComposeNodeSetter.set(composer, rowPolicy, setMeasurePolicy)
            val setLocalMap = ui.layout.node.ComposeNodeConstants.SetCompositionLocals
            ui.layout.node.ComposeNodeSetter.set(composer, rowLocalMap, setLocalMap)
            val setKeyHash = ui.layout.node.ComposeNodeConstants.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                app.ui3.KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = ui.layout.node.ComposeNodeConstants.SetModifier
            ui.layout.node.ComposeNodeSetter.set(composer, rowMaterialized, setModifier)
            // The weight must be greater than zero. The constant 1.0 passes this check, so the
            // error call is reached only if the weight becomes zero or negative.
            if (!(1.0f > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill enabled, against weight 3 on the right pane, splits the remaining
            // width 1:3. For example, 800 px of remaining width gives 200 to this column and 600
            // to the image pane.
            val weighted = app.lock.compose.SizeCalls.fillMaxHeight(
                LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                1.0f
            )
            val dimensionsLocal = ThemeLocals.LocalDimensions
            // Horizontal screenPadding is applied before scroll and stays fixed. The
            // verticalPadding applied after scroll is part of the scrolled content, so it moves
            // with the list.
            val listModifier = app.lock.compose.PaddingCalls.padding(
                app.lock.compose.ModifierCalls.scroll(
                    app.lock.compose.PaddingCalls.padding(
                        weighted,
                        composer.consume(dimensionsLocal).screenPadding,
                        0.0f,
                        composer.consume(dimensionsLocal).screenPadding,
                        0.0f,
                        10
                    ),
                    app.lock.compose.ModifierCalls.rememberScrollState(composer),
                    true
                ),
                0.0f,
                composer.consume(dimensionsLocal).verticalPadding,
                1
            )
            val columnAlignment = androidx.compose.ui.Alignment.Start
            // The legend column uses top arrangement and start alignment.
            val columnPolicy = layout.RowColumnLayouts.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, columnAlignment, composer, 48)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = app.ui3.ComposedModifiers.materialize(listModifier, composer)
            // This column reuses the row's factory and setters. It must be closed by the endNode
            // after the second legend loop, before the middle element is emitted.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ui.layout.node.ComposeNodeSetter.set(composer, columnPolicy, setMeasurePolicy)
            ui.layout.node.ComposeNodeSetter.set(composer, columnLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                app.ui3.KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            ui.layout.node.ComposeNodeSetter.set(composer, columnMaterialized, setModifier)
            val column = androidx.compose.foundation.layout.ColumnScopeInstance
            // The first heading is 14 sp SemiBold in the default colour.
            LockSetupPieces.BodyText(
                app.res.ComposerStrings.stringResource(2131821099, composer), null, 0L, app.lock.compose.TextUnitCalls.sp(14), androidx.compose.ui.text.font.FontWeight.SemiBold, 0L, null, 0L, 0, false, 0,
                null, null, null, composer, 199680, 0, 131030
            )
            // The constant 6 is passed as SectionSpace's mask here, instead of column bits taken
            // from a caller.
            LockSetupPieces.SectionSpace(column, composer, 6)
            // The replace group around each loop lets the number of emitted rows change between
            // recompositions without shifting the slots that follow. An empty list emits no rows,
            // and the group stays balanced.
            composer.startReplaceGroup(425979192)
            // Each entry is destructured into the key text shown first and the string resource id
            // of its label.
            for ((key, labelRes) in LegendEntries.primary) {
                // Each entry becomes its own full-width row node, built with the same node
                // sequence as the outer row.
                val entryModifier = app.lock.compose.SizeCalls.fillMaxWidth(Modifier, 1.0f)
                val entryPolicy = app.lock.compose.LayoutCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, rowAlignment, composer, 0)
                val entryKeyHash = composer.compoundKeyHash
                val entryLocalMap = composer.currentCompositionLocalMap
                val entryMaterialized = app.ui3.ComposedModifiers.materialize(entryModifier, composer)
                val entryFactory = ui.layout.node.ComposeNodeConstants.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(entryFactory)
                } else {
                    composer.useNode()
                }
                ui.layout.node.ComposeNodeSetter.set(composer, entryPolicy, ui.layout.node.ComposeNodeConstants.SetMeasurePolicy)
                ui.layout.node.ComposeNodeSetter.set(composer, entryLocalMap, ui.layout.node.ComposeNodeConstants.SetCompositionLocals)
                val entrySetKeyHash = ui.layout.node.ComposeNodeConstants.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != entryKeyHash) {
                    app.ui3.KeyHashUpdater.update(entryKeyHash, composer, entryKeyHash, entrySetKeyHash)
                }
                ui.layout.node.ComposeNodeSetter.set(composer, entryMaterialized, ui.layout.node.ComposeNodeConstants.SetModifier)
                // The key is drawn in 16 sp SemiBold, larger than the heading above.
                LockSetupPieces.BodyText(
                    key, null, 0L, app.lock.compose.TextUnitCalls.sp(16), androidx.compose.ui.text.font.FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, null, null, null,
                    composer, 199680, 0, 131030
                )
                // The label is padded by 5 in the first padding slot, which separates it from the
                // key.
                LockSetupPieces.BodyText(
                    app.res.ComposerStrings.stringResource(labelRes, composer),
                    app.lock.compose.PaddingCalls.padding(Modifier, 5f, 0.0f, 0.0f, 0.0f, 14),
                    0L, 0L, null, 0L, null, 0L, 0, false, 2, null, null, null, composer, 48, 3072, 122876
                )
                // The entry row is closed before the 8 spacer, so the spacer goes into the column
                // between rows and not inside a row.
                composer.endNode()
                LockSetupPieces.VerticalSpace(column, 8f, composer, 0)
            }
            composer.endReplaceGroup()
            LockSetupPieces.SectionSpace(column, composer, 6)
            // The second group's heading uses the same size and weight as the first but adds
            // ColorPalette.mutedText.
            val secondaryTitle = app.res.ComposerStrings.stringResource(2131822512, composer)
            val titleSize = app.lock.compose.TextUnitCalls.sp(14)
            val titleWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
            LockSetupPieces.BodyText(
                secondaryTitle, null, ColorPalette.mutedText, titleSize, titleWeight, 0L, null, 0L, 0, false, 0,
                null, null, null, composer, 199680, 0, 131026
            )
            LockSetupPieces.SectionSpace(column, composer, 6)
            // A separate group key keeps this loop's slots apart from the first loop's.
            composer.startReplaceGroup(426011625)
            // Same row layout as the primary entries, but the key and the label are both drawn in
            // the muted colour.
            for ((key, labelRes) in LegendEntries.secondary) {
                val entryModifier = app.lock.compose.SizeCalls.fillMaxWidth(Modifier, 1.0f)
                val entryPolicy = app.lock.compose.LayoutCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, rowAlignment, composer, 0)
                val entryKeyHash = composer.compoundKeyHash
                val entryLocalMap = composer.currentCompositionLocalMap
                val entryMaterialized = app.ui3.ComposedModifiers.materialize(entryModifier, composer)
                val entryFactory = ui.layout.node.ComposeNodeConstants.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(entryFactory)
                } else {
                    composer.useNode()
                }
                ui.layout.node.ComposeNodeSetter.set(composer, entryPolicy, ui.layout.node.ComposeNodeConstants.SetMeasurePolicy)
                ui.layout.node.ComposeNodeSetter.set(composer, entryLocalMap, ui.layout.node.ComposeNodeConstants.SetCompositionLocals)
                val entrySetKeyHash = ui.layout.node.ComposeNodeConstants.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != entryKeyHash) {
                    app.ui3.KeyHashUpdater.update(entryKeyHash, composer, entryKeyHash, entrySetKeyHash)
                }
                ui.layout.node.ComposeNodeSetter.set(composer, entryMaterialized, ui.layout.node.ComposeNodeConstants.SetModifier)
                val keySize = app.lock.compose.TextUnitCalls.sp(16)
                val keyWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
                // One muted colour value is shared by the key and the label of each row.
                val mutedColor = ColorPalette.mutedText
                LockSetupPieces.BodyText(
                    key, null, mutedColor, keySize, keyWeight, 0L, null, 0L, 0, false, 0, null, null, null,
                    composer, 199680, 0, 131026
                )
                LockSetupPieces.BodyText(
                    app.res.ComposerStrings.stringResource(labelRes, composer),
                    app.lock.compose.PaddingCalls.padding(Modifier, 5f, 0.0f, 0.0f, 0.0f, 14),
                    mutedColor, 0L, null, 0L, null, 0L, 0, false, 2, null, null, null, composer, 48, 3072, 122872
                )
                composer.endNode()
                LockSetupPieces.VerticalSpace(column, 8f, composer, 0)
            }
            composer.endReplaceGroup()
            // Closes the legend column. Everything emitted after this is a direct child of the
            // outer row.
            composer.endNode()
            s0.a2_2.p(null, 0.0f, 0L, composer, 0)
            val imageWeight = 3.0f
            // Same positive-weight check as the left pane; the constant 3.0 passes it.
            if (!(3.0f > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero")
            }
            // The right pane fills the height with weight 3 and a background from field p of
            // LocalColorScheme, in the same shape as the row. Its content is a new case 27
            // instance kept under a fixed key, so the zoomable image and its close button reuse
            // this onClick.
            e0.c_2.a(
                app.lock.compose.ModifierCalls.background(
                    app.lock.compose.SizeCalls.fillMaxHeight(
                        LayoutWeightElement(if (3.0f > Float.MAX_VALUE) Float.MAX_VALUE else imageWeight, true),
                        1.0f
                    ),
                    composer.consume(androidx.compose.material3.LocalColorScheme).p,
                    rectangle
                ),
                null,
                false,
                app.lock.compose.LambdaCalls.rememberComposableLambda(2045857175, true, ScreenContentLambdas(27, onClick), composer, 54),
                composer,
                3072,
                6
            )
            // Closes the outer row opened at the start of this method.
            composer.endNode()
        }
        // Returns Unit both when the body was skipped and when it was emitted.
        return Unit
    }
}
