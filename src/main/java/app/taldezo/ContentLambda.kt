/*
 * Renders one of several small pieces of composable UI, chosen by a case index, and wires the same
 * onAction callback into every piece's click target. ContentLambda is itself a (Composer, Int) ->
 * Unit, so an instance can be handed to any API that takes composable content in that raw form.
 * invoke switches on caseIndex, and every branch either emits UI or tells the composer to skip.
 * Most branches delegate to a single call such as TopAppBarCalls.NavigationIcon, NavigationAction,
 * an Icon or an IconButton. Cases 5, 9 and 19 build column and row layout nodes by hand through
 * the composer's node calls. The file-level suppression lets this code reach members that Kotlin
 * visibility would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.taldezo

import com.bravenex.ralsarix.R
import app.ui4.LayoutNodeCalls as FoundationClickable
import app.ui4.LayoutNodeCalls as LayoutPadding
import app.ui4.LayoutNodeCalls as LayoutSize
import app.ui4.LayoutNodeCalls as BridgeWizardPairResult
import androidx.compose.runtime.Composer
import app.compose.WrappingAction
import ui.theme.ColorPalette
import ui.theme.labelStyle
import app.ui4.ButtonCalls
import app.ui4.TopAppBarCalls
import app.ui4.LayoutNodeCalls as HashUtil
import app.ui4.ClickModifierCalls
import app.geofence2.GeofenceComposables
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import app.icons.IconButtonContents
import app.lambdas.ComposableLambdaHolder
import app.ui4.ArrangementCalls as ColumnArrangements
import app.ui4.ColumnScopeCalls as ColumnScopeHolder
import app.ui4.LayoutNodeCalls as LayoutRowHolder
import app.layout.ModifierWrap
import app.ui4.LayoutNodeCalls as RowColumnLayouts
import app.ui4.RowScopeCalls as RowScopeHolder
import ui.layout.node.ComposeNodeConstants
import app.abus.ui.ScreenCalls as AccessoryStateHelper
import app.res.ComposerPainters as PainterResources
import app.res.ComposerStrings as StringResources
import app.ui4.textAlignOf as TextAlignment
import app.ui4.compositeKeyHash
import app.ui4.TypographyCalls as AppTextStyles
import androidx.compose.material3.Typography
import app.ui4.MaterialCalls as ButtonIconSection
import app.ui4.LayoutNodeCalls as ButtonPadding
import app.ui4.ContentColorCalls as ContentColorLocal
import app.ui4.ColorSchemeCalls as LocalThemeColors
import app.ui4.MaterialCalls
import androidx.compose.material3.ColorScheme
import app.ui4.MaterialCalls as ToolbarButtons
import app.ui4.LayoutCalls as Alignments
import app.ui4.LayoutCalls as ModifierCompanion
import app.ui4.LayoutCalls as ModifierFactory

/**
 * Pairs a fixed case index with one callback; caseIndex is read only in invoke, and every branch,
 * including else, hands onAction (or a remembered wrapper around it) to its clickable element.
 * Both properties are vals, so the same instance renders the same case every time it is invoked.
 */
class ContentLambda(
    val caseIndex: Int,
    val onAction: () -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * Called by the composer with the current Composer and the changed bitmask from the caller;
     * every branch applies the same skip test to changed before emitting anything, so the two
     * parameters must come from the running composition.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Indices 0 through 28 each have a branch, and any other value, including negative ones,
        // falls to else, which renders exactly what case 28 renders. Several indices share
        // identical bodies (for example 2, 4, 6, 8, 15, 16 and 27), so changing one of them does
        // not change the others.
        when (caseIndex) {
                0 -> {
                    // The body runs unless the low two bits of changed equal 2 and the composer
                    // reports skipping. For example, changed = 6 gives 6 and 3 = 2, so a skipping
                    // composer jumps to the group end, while changed = 0 or 1 always re-emits. The
                    // same test guards every branch below.
                    if ((changed and 3) != 2 || !composer.skipping) {
                        // Wraps the navigation icon in insets padding on the bare modifier and
                        // supplies ContentLambdaOne.content as its content slot; onAction goes in
                        // the fourth position, which every NavigationIcon call in this class uses
                        // for the callback.
                        TopAppBarCalls.NavigationIcon(
                            ModifierWrap.insetsPadding(ModifierCompanion.instance),
                            ContentLambdaOne.content,
                            null,
                            onAction,
                            null,
                            0L,
                            composer,
                            0x30,
                            0x34,
                        )
                    } else {
                        // Skipping keeps whatever this group emitted last time, so nothing is
                        // re-read from caseIndex or onAction on this pass; a new onAction only
                        // takes effect on a pass that runs the body.
                        composer.skipToGroupEnd()
                    }
                }
                1 -> {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        // Identical to case 0 except that the content slot is
                        // ContentLambdaThree.content, so both keep the insets padding on the
                        // modifier.
                        TopAppBarCalls.NavigationIcon(
                            ModifierWrap.insetsPadding(ModifierCompanion.instance),
                            ContentLambdaThree.content,
                            null,
                            onAction,
                            null,
                            0L,
                            composer,
                            0x30,
                            0x34,
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                2 -> {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        // Passes only onAction and leaves the modifier and content slots null,
                        // with 0L in the slot that case 19 fills with ColorPalette.accent. Cases
                        // 4, 6, 8, 15, 16 and 27 make this exact same call.
                        TopAppBarCalls.NavigationIcon(null, null, null, onAction, null, 0L, composer, 0, 0x37)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                3 -> {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        // Loads the lock drawable through the composer-aware painter helper, so
                        // the resource lookup is tied to this composition.
                        val painter = PainterResources.painter(R.drawable.ic_lock, 0, composer)
                        // The click handler sits directly on the icon's modifier rather than on a
                        // surrounding button, so the tap target is only as large as the icon.
                        val modifier = ClickModifierCalls.clickable(ModifierCompanion.instance, onAction)
                        // Passes null in the second slot and 0L where case 7 passes a color; case
                        // 25 repeats this pattern with the cover drawable.
                        ButtonIconSection.Icon(painter, null, modifier, 0L, composer, 0x30, 8)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                4 -> {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        // Same call as case 2.
                        TopAppBarCalls.NavigationIcon(null, null, null, onAction, null, 0L, composer, 0, 0x37)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                5 -> {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        // The bare modifier is reused for the column, as the base of the clickable
                        // row, and for the 12f icon size below, so each of those starts from an
                        // empty chain.
                        val modifier = ModifierCompanion.instance
                        // The measure policy is resolved before the node is started because it is
                        // written into the node right after creation or reuse.
                        val columnPolicy = RowColumnLayouts.columnMeasurePolicy(
                            ColumnArrangements.top,
                            Alignments.start,
                            composer,
                            0,
                        )
                        // The key hash, the local map and the materialized modifier are captured
                        // before startReusableNode, so they describe this position in the
                        // composition rather than the child node being opened.
                        val compositeKeyHash = composer.compositeKeyHash
                        val localValuesMap = composer.currentCompositionLocalMap
                        val materialized = ModifierFactory.materialize(modifier, composer)
                        val nodeFactory = ComposeNodeConstants.nodeFactory
                        // Opens the column node; it must be balanced by the second endNode at the
                        // end of this branch, and every child emitted in between becomes its
                        // content.
                        composer.startReusableNode()
                        // On first composition the composer is inserting and a fresh node is built
                        // from nodeFactory; on later passes useNode reattaches the existing node
                        // so its state is kept instead of recreated.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = ComposeNodeConstants.setMeasurePolicy
                        // Each update call pairs a value with the ComposeNodeConstants setter for
                        // the matching node property; the measure policy and local map go first,
                        // and the modifier goes last.
                        BridgeWizardPairResult.update(composer, columnPolicy, setMeasurePolicy)
                        val setLocalMap = ComposeNodeConstants.setLocalMap
                        BridgeWizardPairResult.update(composer, localValuesMap, setLocalMap)
                        val setCompositeKeyHash = ComposeNodeConstants.setCompositeKeyHash
                        // The key hash is written when the node is new or when the remembered
                        // value differs from the current hash, so an unchanged position does no
                        // work here.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            HashUtil.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        val setModifier = ComposeNodeConstants.setModifier
                        BridgeWizardPairResult.update(composer, materialized, setModifier)
                        val columnScope = ColumnScopeHolder.instance
                        // Plain title text taken from the ftc_title_colon string; every style slot
                        // is null or 0, and the trailing mask value differs from the one used for
                        // the primary-coloured label below.
                        MaterialCalls.Text(
                            StringResources.string(R.string.ftc_title_colon, composer),
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070,
                        )
                        // Adds a gap between the title and the row below inside the column scope;
                        // case 9 uses the same call between its headline and hint text.
                        ButtonCalls.ColumnGap(columnScope, composer, 6)
                        // The click is attached to the whole row modifier, so a tap on either the
                        // label or the icon calls onAction; the false argument and the trailing 7
                        // are passed as they stand.
                        val rowModifier = FoundationClickable.clickable(modifier, false, null, onAction, 7)
                        val centerVertically = Alignments.centerVertically
                        // The row aligns its children to the vertical centre, so the 12f icon
                        // lines up with the middle of the label text.
                        val rowPolicy = LayoutRowHolder.rowMeasurePolicy(
                            ColumnArrangements.start,
                            centerVertically,
                            composer,
                            0x30,
                        )
                        val rowKeyHash = composer.compositeKeyHash
                        val rowLocalMap = composer.currentCompositionLocalMap
                        val rowMaterialized = ModifierFactory.materialize(rowModifier, composer)
                        // Opens the row as a child of the column, reusing the column's nodeFactory
                        // and following the same create-or-reuse, then update, sequence.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        BridgeWizardPairResult.update(composer, rowPolicy, setMeasurePolicy)
                        BridgeWizardPairResult.update(composer, rowLocalMap, setLocalMap)
                        // Same hash guard as for the column, now applied to the row's own key
                        // hash.
                        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                            HashUtil.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                        }
                        BridgeWizardPairResult.update(composer, rowMaterialized, setModifier)
                        val rowScope = RowScopeHolder.instance
                        // Label and icon both take the primary colour read from the colour scheme
                        // local, so the row follows the current theme.
                        val autoFillLabel = StringResources.string(R.string.autofill_this_tablet, composer)
                        val colorScheme = LocalThemeColors.key
                        // The label style comes from the Typography local through the labelStyle
                        // extension, and the colour slot holds ColorScheme.primary.
                        MaterialCalls.Text(
                            autoFillLabel,
                            null,
                            (composer.consume(colorScheme) as ColorScheme).primary,
                            0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            (composer.consume(AppTextStyles.key) as Typography).labelStyle(),
                            composer, 0, 0, 65530,
                        )
                        // Horizontal gap between the label and the autofill icon inside the row
                        // scope.
                        ButtonCalls.RowGap(rowScope, composer, 6)
                        val autofillIcon = PainterResources.painter(R.drawable.ic_autofill, 0, composer)
                        // The colour scheme is consumed a second time for the icon rather than
                        // reusing a stored value; both reads resolve to the same primary colour
                        // within one pass.
                        val color = (composer.consume(colorScheme) as ColorScheme).primary
                        ButtonIconSection.Icon(
                            autofillIcon,
                            null,
                            LayoutSize.size(modifier, 12f),
                            color,
                            composer,
                            0x1B0,
                            0,
                        )
                        // The first endNode closes the row and the second closes the column;
                        // dropping or reordering either would leave the composer's node stack
                        // unbalanced.
                        composer.endNode()
                        composer.endNode()
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                6 -> {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        // Same call as case 2.
                        TopAppBarCalls.NavigationIcon(null, null, null, onAction, null, 0L, composer, 0, 0x37)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                7 -> {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        // Keyboard icon tinted with ColorPalette.accent rather than a theme
                        // colour, so it does not follow the colour scheme local.
                        val keyboardIcon = PainterResources.painter(R.drawable.ic_keyboard, 0, composer)
                        val color = ColorPalette.accent
                        ButtonIconSection.Icon(
                            keyboardIcon,
                            null,
                            ClickModifierCalls.clickable(ModifierCompanion.instance, onAction),
                            color,
                            composer,
                            0x30,
                            0,
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                8 -> {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        // Same call as case 2.
                        TopAppBarCalls.NavigationIcon(null, null, null, onAction, null, 0L, composer, 0, 0x37)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                9 -> {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        // The column fills the full available width (fraction 1f), and the spacers
                        // and button inside it lay out against that width.
                        val modifier = LayoutSize.fillMaxWidth(ModifierCompanion.instance, 1f)
                        val columnPolicy = RowColumnLayouts.columnMeasurePolicy(
                            ColumnArrangements.top,
                            Alignments.start,
                            composer,
                            0,
                        )
                        // The same node sequence as case 5: capture the hash, the local map and
                        // the materialized modifier, then create or reuse the node and apply the
                        // updates.
                        val compositeKeyHash = composer.compositeKeyHash
                        val parentComposition = composer.currentCompositionLocalMap
                        val materialized = ModifierFactory.materialize(modifier, composer)
                        val nodeFactory = ComposeNodeConstants.nodeFactory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        // Setters are read straight from ComposeNodeConstants here because this
                        // branch opens only one node, so they are not needed again.
                        BridgeWizardPairResult.update(composer, columnPolicy, ComposeNodeConstants.setMeasurePolicy)
                        BridgeWizardPairResult.update(composer, parentComposition, ComposeNodeConstants.setLocalMap)
                        val setCompositeKeyHash = ComposeNodeConstants.setCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            HashUtil.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        BridgeWizardPairResult.update(composer, materialized, ComposeNodeConstants.setModifier)
                        val columnScope = ColumnScopeHolder.instance
                        // Spacers open and close the column and sit between the text block and the
                        // button, placing the headline, hint and agreement button with space
                        // around them.
                        ButtonCalls.FillSpacer(columnScope, 0f, composer, 1)
                        val reachTitle = StringResources.string(R.string.ftc_screen_reach_title, composer)
                        val reachBody = StringResources.string(R.string.ftc_screen_reach_body, composer)
                        // Headline from the reach title with the reach body string as the
                        // subtitle; the other slots are null or 0.
                        ButtonCalls.HeadlineWithSubtitle(reachTitle, null, reachBody, null, null, null, 0, composer, 0, 0x7A)
                        ButtonCalls.ColumnGap(columnScope, composer, 6)
                        // Hint text shown under the headline, separated from it by a column gap.
                        val helpHint = StringResources.string(R.string.help_hint_fingertip, composer)
                        ButtonCalls.StyledText(
                            helpHint,
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null,
                            composer, 0, 0, 131070,
                        )
                        ButtonCalls.FillSpacer(columnScope, 0f, composer, 1)
                        // FlexSpacer follows a FillSpacer so the space before the button is split
                        // between the two calls.
                        ButtonCalls.FlexSpacer(columnScope, 0f, composer, 1)
                        val reachButton = StringResources.string(R.string.ftc_reach_agreement_button, composer)
                        // The agreement button is the only clickable element in this branch and
                        // calls onAction directly; the other slots are null, false or 0L.
                        ButtonCalls.PrimaryButton(
                            reachButton,
                            null,
                            false,
                            null,
                            0L,
                            0L,
                            0L,
                            0L,
                            onAction,
                            composer,
                            0,
                            0xFE,
                        )
                        ButtonCalls.FillSpacer(columnScope, 0f, composer, 1)
                        // Closes the single column node opened above; this branch has no nested
                        // row, so one endNode balances it.
                        composer.endNode()
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                10 -> {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        // Scopes the remembered wrapper to a replaceable group so its slot lookup
                        // stays in a fixed position; cases 12 and 13 use the same group key in
                        // their own branches.
                        composer.startReplaceGroup(0x4C5DE2)
                        val action = onAction
                        // The wrapper is rebuilt only when onAction is a different instance or
                        // nothing has been stored yet. On first composition the slot holds
                        // Composer.Empty, so WrappingAction(8, action) is built and stored; later
                        // passes with the same onAction reuse it, and NavigationIcon receives the
                        // same object.
                        val actionChanged = composer.changedInstance(action)
                        var remembered = composer.rememberedValue()
                        if (actionChanged || remembered == Composer.Empty) {
                            remembered = WrappingAction(8, action)
                            composer.updateRememberedValue(remembered)
                        }
                        // The cast relies on this slot holding the WrappingAction stored above.
                        val wrapped = remembered as () -> Unit
                        // The group must be closed before NavigationIcon is emitted, or that call
                        // would be recorded inside the replaceable group.
                        composer.endReplaceGroup()
                        // Unlike case 2, the callback passed here is the remembered wrapper rather
                        // than onAction itself.
                        TopAppBarCalls.NavigationIcon(null, null, null, wrapped, null, 0L, composer, 0, 0x37)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                11 -> {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        // Hands onAction straight to NavigationAction with no modifier or content
                        // slots; cases 14, 17 and 20 through 23 make this same call.
                        TopAppBarCalls.NavigationAction(onAction, composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                12 -> {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        // Same remember pattern as case 10, but the wrapper is built with 9, and
                        // it feeds an IconButton instead of a navigation icon.
                        composer.startReplaceGroup(0x4C5DE2)
                        val action = onAction
                        val actionChanged = composer.changedInstance(action)
                        var remembered = composer.rememberedValue()
                        if (actionChanged || remembered == Composer.Empty) {
                            remembered = WrappingAction(9, action)
                            composer.updateRememberedValue(remembered)
                        }
                        val wrapped = remembered as () -> Unit
                        composer.endReplaceGroup()
                        // The remembered wrapper is the click handler, and
                        // IconButtonContents.primaryContent fills the content slot.
                        ToolbarButtons.IconButton(
                            wrapped,
                            null,
                            false,
                            null,
                            null,
                            null,
                            IconButtonContents.primaryContent,
                            composer,
                            805306368,
                            0x1FE,
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                13 -> {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        // Same remember pattern again with 10, feeding an IconButton whose content
                        // is IconButtonContents.secondaryContent.
                        composer.startReplaceGroup(0x4C5DE2)
                        val action = onAction
                        val actionChanged = composer.changedInstance(action)
                        var remembered = composer.rememberedValue()
                        if (actionChanged || remembered == Composer.Empty) {
                            remembered = WrappingAction(10, action)
                            composer.updateRememberedValue(remembered)
                        }
                        val wrapped = remembered as () -> Unit
                        composer.endReplaceGroup()
                        ToolbarButtons.IconButton(
                            wrapped,
                            null,
                            false,
                            null,
                            null,
                            null,
                            IconButtonContents.secondaryContent,
                            composer,
                            805306368,
                            0x1FE,
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                14 -> {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        // Same call as case 11.
                        TopAppBarCalls.NavigationAction(onAction, composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                15 -> {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        // Same call as case 2.
                        TopAppBarCalls.NavigationIcon(null, null, null, onAction, null, 0L, composer, 0, 0x37)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                16 -> {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        // Same call as case 2.
                        TopAppBarCalls.NavigationIcon(null, null, null, onAction, null, 0L, composer, 0, 0x37)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                17 -> {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        // Same call as case 11.
                        TopAppBarCalls.NavigationAction(onAction, composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                18 -> {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        // Help icon drawn as an Image with the click on its own modifier and
                        // "help" as the content description, unlike the null description used by
                        // the icons in other cases.
                        val modifier = ClickModifierCalls.clickable(ModifierCompanion.instance, onAction)
                        val helpIcon = PainterResources.painter(R.drawable.ic_help_outline, 0, composer)
                        val color = ColorPalette.iconTint
                        AccessoryStateHelper.Image(
                            helpIcon,
                            "help",
                            modifier,
                            null,
                            null,
                            0f,
                            BlendModeColorFilter(color, BlendMode.SrcIn),
                            composer,
                            0x30,
                            0x38,
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                19 -> {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        val modifier = ModifierCompanion.instance
                        // The modifier chain applies full width first, then insets padding, then
                        // the extra insets padding, so the padding is taken out of the full-width
                        // box.
                        val columnModifier = ModifierWrap.extraInsetsPadding(
                            ModifierWrap.insetsPadding(LayoutSize.fillMaxWidth(modifier, 1f)),
                        )
                        val columnPolicy = RowColumnLayouts.columnMeasurePolicy(
                            ColumnArrangements.top,
                            Alignments.start,
                            composer,
                            0,
                        )
                        // Outer column node: same create-or-reuse and update sequence as case 5,
                        // with the materialized modifier built from the padded chain.
                        val compositeKeyHash = composer.compositeKeyHash
                        val parentComposition = composer.currentCompositionLocalMap
                        val materialized = ModifierFactory.materialize(columnModifier, composer)
                        val nodeFactory = ComposeNodeConstants.nodeFactory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = ComposeNodeConstants.setMeasurePolicy
                        BridgeWizardPairResult.update(composer, columnPolicy, setMeasurePolicy)
                        val setLocalMap = ComposeNodeConstants.setLocalMap
                        BridgeWizardPairResult.update(composer, parentComposition, setLocalMap)
                        val setCompositeKeyHash = ComposeNodeConstants.setCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            HashUtil.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        val setModifier = ComposeNodeConstants.setModifier
                        BridgeWizardPairResult.update(composer, materialized, setModifier)
                        val columnScope = ColumnScopeHolder.instance
                        val accent = ColorPalette.accent
                        // The navigation icon is given ColorPalette.accent where case 2 passes 0L,
                        // so the back control here takes the accent colour.
                        TopAppBarCalls.NavigationIcon(null, null, null, onAction, null, accent, composer, 0, 0x17)
                        val contentColor = ContentColorLocal.key
                        // Provides accent as the content colour for GeofenceComposables.composable
                        // only; content emitted after this call is outside that scope, which is
                        // why the texts below pass accent explicitly.
                        BridgeWizardPairResult.provide(
                            contentColor provides accent,
                            GeofenceComposables.composable,
                            composer,
                            0x38,
                        )
                        ButtonCalls.FillSpacer(columnScope, 0f, composer, 1)
                        val centerVertically = Alignments.centerVertically
                        // Both rows use this 60f horizontal padding, with 0f vertical padding, so
                        // changing it moves the cover row and the finger row together.
                        val horizontalPadding = 60f
                        val coverRowModifier = LayoutPadding.horizontalPadding(modifier, horizontalPadding, 0f, 2)
                        val start = ColumnArrangements.start
                        // Each row centres its image and text vertically; start and
                        // centerVertically are shared by both rows.
                        val coverRowPolicy = LayoutRowHolder.rowMeasurePolicy(start, centerVertically, composer, 0x30)
                        val coverKeyHash = composer.compositeKeyHash
                        val coverLocalMap = composer.currentCompositionLocalMap
                        val coverMaterialized = ModifierFactory.materialize(coverRowModifier, composer)
                        // Opens the cover row inside the column; it must be closed by the endNode
                        // that follows its text.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        BridgeWizardPairResult.update(composer, coverRowPolicy, setMeasurePolicy)
                        BridgeWizardPairResult.update(composer, coverLocalMap, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != coverKeyHash) {
                            HashUtil.updateCompositeKeyHash(coverKeyHash, composer, coverKeyHash, setCompositeKeyHash)
                        }
                        BridgeWizardPairResult.update(composer, coverMaterialized, setModifier)
                        val rowScope = RowScopeHolder.instance
                        // Decorative image with a null description and no click, so the row itself
                        // does not call onAction.
                        AccessoryStateHelper.Image(
                            PainterResources.painter(R.drawable.ic_shield_cover, 0, composer),
                            null, null, null, null, 0f, null,
                            composer, 0x30, 0x7C,
                        )
                        // The 22f gap between image and text is shared by both rows so their text
                        // columns line up.
                        val iconGap = 22f
                        ButtonCalls.HorizontalSpacer(rowScope, iconGap, composer, 0)
                        // Text in accent colour with TextAlignment(3); the same alignment and mask
                        // are used for the finger row text.
                        MaterialCalls.Text(
                            StringResources.string(R.string.ineligible_protection_cover_text, composer),
                            null, accent, 0L, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 130554,
                        )
                        // Closes only the cover row; the column stays open for the spacer and the
                        // second row.
                        composer.endNode()
                        ButtonCalls.FillSpacer(columnScope, 0f, composer, 1)
                        val fingerRowModifier = LayoutPadding.horizontalPadding(modifier, horizontalPadding, 0f, 2)
                        val fingerRowPolicy = LayoutRowHolder.rowMeasurePolicy(start, centerVertically, composer, 0x30)
                        val fingerKeyHash = composer.compositeKeyHash
                        val fingerLocalMap = composer.currentCompositionLocalMap
                        val fingerMaterialized = ModifierFactory.materialize(fingerRowModifier, composer)
                        // Opens the finger row with the same node sequence as the cover row, using
                        // its own key hash, local map and materialized modifier.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        BridgeWizardPairResult.update(composer, fingerRowPolicy, setMeasurePolicy)
                        BridgeWizardPairResult.update(composer, fingerLocalMap, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != fingerKeyHash) {
                            HashUtil.updateCompositeKeyHash(fingerKeyHash, composer, fingerKeyHash, setCompositeKeyHash)
                        }
                        BridgeWizardPairResult.update(composer, fingerMaterialized, setModifier)
                        AccessoryStateHelper.Image(
                            PainterResources.painter(R.drawable.ic_finger_touch, 0, composer),
                            null, null, null, null, 0f, null,
                            composer, 0x30, 0x7C,
                        )
                        // Reuses the rowScope value taken in the cover row;
                        // RowScopeHolder.instance is a single shared instance, so the spacer gets
                        // the same scope object.
                        ButtonCalls.HorizontalSpacer(rowScope, iconGap, composer, 0)
                        MaterialCalls.Text(
                            StringResources.string(R.string.ineligible_fingertip_text, composer),
                            null, accent, 0L, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 130554,
                        )
                        // The first endNode closes the finger row and the second closes the outer
                        // column, matching the two nodes still open.
                        composer.endNode()
                        composer.endNode()
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                20 -> {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        // Same call as case 11.
                        TopAppBarCalls.NavigationAction(onAction, composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                21 -> {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        // Same call as case 11.
                        TopAppBarCalls.NavigationAction(onAction, composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                22 -> {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        // Same call as case 11.
                        TopAppBarCalls.NavigationAction(onAction, composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                23 -> {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        // Same call as case 11.
                        TopAppBarCalls.NavigationAction(onAction, composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                24 -> {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        // Like NavigationAction, but with a leading slot passed as null before
                        // onAction.
                        TopAppBarCalls.LabeledNavigationAction(null, onAction, composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                25 -> {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        // Cover drawable with the click on the icon itself, matching case 3's lock
                        // icon in shape and arguments.
                        val painter = PainterResources.painter(R.drawable.ic_cover, 0, composer)
                        val modifier = ClickModifierCalls.clickable(ModifierCompanion.instance, onAction)
                        ButtonIconSection.Icon(painter, null, modifier, 0L, composer, 0x30, 8)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                26 -> {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        // Passes onAction straight to IconButton without the remembered wrapper
                        // used in cases 12 and 13, so a new onAction instance reaches the button
                        // directly.
                        val content = ComposableLambdaHolder.content
                        ToolbarButtons.IconButton(
                            onAction,
                            null,
                            false,
                            null,
                            null,
                            null,
                            content,
                            composer,
                            805306368,
                            0x1FE,
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                27 -> {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        // Same call as case 2.
                        TopAppBarCalls.NavigationIcon(null, null, null, onAction, null, 0L, composer, 0, 0x37)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                28 -> {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        val painter = PainterResources.painter(R.drawable.ic_help_outline, 0, composer)
                        // The click goes through indicatedClickable with a ripple built from 0f, 6
                        // and 0L as the indication, which case 3 does not get from the plain
                        // clickable helper.
                        val modifier = FoundationClickable.indicatedClickable(
                            ModifierCompanion.instance,
                            null,
                            ButtonPadding.ripple(0f, 6, 0L),
                            false,
                            null,
                            onAction,
                            0x1C,
                        )
                        // Help drawable with null description, unlike case 18, which also labels
                        // it "help".
                        ButtonIconSection.Icon(painter, null, modifier, 0L, composer, 0x30, 8)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                else -> {
                    // Any index outside 0 to 28 renders the same ripple-clickable help icon as
                    // case 28, so an unexpected caseIndex still shows a working control instead of
                    // nothing.
                    if ((changed and 3) != 2 || !composer.skipping) {
                        val painter = PainterResources.painter(R.drawable.ic_help_outline, 0, composer)
                        // Same indicatedClickable chain as case 28; a change to one copy does not
                        // reach the other.
                        val modifier = FoundationClickable.indicatedClickable(
                            ModifierCompanion.instance,
                            null,
                            ButtonPadding.ripple(0f, 6, 0L),
                            false,
                            null,
                            onAction,
                            0x1C,
                        )
                        // Emits the help icon with the same arguments as case 28.
                        ButtonIconSection.Icon(painter, null, modifier, 0L, composer, 0x30, 8)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
        }
    }
}
