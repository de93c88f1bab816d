/*
 * Turns an integer kind into one piece of composable content, so that twelve shared instances in
 * the companion object can act as lambda slots for icons, labels and small layouts. Each call gets
 * an optional scope receiver, the current Composer and a change-flag word. Most kinds first test
 * the flags and then either skip the group or emit Material icons, text and spacers through the
 * app's helper objects. Kinds 2, 4 and 7 build a Column or Row node by hand: they start a reusable
 * node, create or reuse it, write its measure policy, locals, key hash and modifier, emit the
 * children, and end the node. Kinds 9, 10 and the else branch add the receiver's change state to
 * the flags before the skip test.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.lock.ui2

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize

import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import app.ui4.TextStyleCalls as TextStyles
import app.ui4.ButtonCalls
import androidx.compose.ui.unit.checkArithmetic
import app.res.ComposerPainters as PainterResources
import app.res.ComposerStrings as StringResources
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material3.Typography
import androidx.compose.material3.LocalColorScheme
import app.ui4.MaterialCalls
import app.ui4.ModifierCalls
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.text.style.TextAlign

/**
 * Composable slot contents (icons, labels and rows) for lock control buttons and info boxes,
 * selected by [kind].
 */
class ControlContentRenderer(@JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * Every kind casts composerArg to Composer and changedArg to Number without checking, so an
     * argument of the wrong type throws ClassCastException. Only kinds 9, 10 and the else branch
     * read receiver. The result is always Unit.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // kind is a val that is fixed when the instance is built, so every call on one instance
        // takes the same branch.
        when (kind) {
            0 -> {
                // The composer is cast before the flags are read, so a non-Composer argument fails
                // even when the group would have been skipped.
                val composer = composerArg as Composer
                // Only bits 0x01 and 0x10 of the flags decide the skip. Flags 16 mask to 16, so
                // the group may be skipped. Flags 17 mask to 17 and flags 0 mask to 0, so the icon
                // is emitted.
                val flags = (changedArg as Number).toInt()
                // Skips when nothing changed and the composer can reuse the previous result
                if ((flags and 0x11) == 16 && composer.skipping) {
                    // skipToGroupEnd keeps what this group emitted last time instead of emitting
                    // nothing, and it is only reached while composer.skipping is true.
                    composer.skipToGroupEnd()
                } else {
                    // Draws the painter at a fixed 24 dp with a null content description and a 0L
                    // color argument.
                    MaterialCalls.Icon(
                        PainterResources.painter(2131231184, 0, composer), null,
                        Modifier.size(24.dp), 0L, composer, 432, 8
                    )
                }
            }

            // Runs exactly the steps of kind 0. The two kinds stay alike only while both branches
            // are edited together.
            1 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    MaterialCalls.Icon(
                        PainterResources.painter(2131231184, 0, composer), null,
                        Modifier.size(24.dp), 0L, composer, 432, 8
                    )
                }
            }

            // Builds a centred column that holds an icon, a spacer and a label, and emits it as a
            // layout node in place.
            2 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val modifier = Modifier
                    // columnMeasurePolicy is itself composable, so it is called through a lambda
                    // with this composer. The children are stacked from the top and centred
                    // horizontally.
                    val measurePolicy = (@Composable { columnMeasurePolicy(Arrangement.Top, horizontalAlignment) } as (Composer, Int) -> MeasurePolicy)(composer, 48)
                    // The key hash and the local map are read before startReusableNode, so both
                    // describe this group's position and are written into the node below.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    // materialize resolves any composed modifier elements against the current
                    // composition before the result is stored on the node.
                    val materializedModifier = composer.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Emits the layout node inline
                    composer.startReusableNode()
                    // On first composition a new ComposeUiNode is made from the factory. On
                    // recomposition the node already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set writes only when the composer is inserting or when the value
                    // differs from the one stored for that slot, so values that stay the same
                    // trigger no node update.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash setter runs when composer.inserting is set or when the value read back
                    // differs from compositeKeyHash. A matching value that is already stored is
                    // not written again.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                    val columnScope = androidx.compose.foundation.layout.ColumnScopeInstance
                    // Everything emitted between startReusableNode and endNode becomes a child of
                    // this column. That includes the icon, the spacer and the label.
                    MaterialCalls.Icon(PainterResources.painter(2131231143, 0, composer), null, null, 0L, composer, 48, 12)
                    // Adds a spacer of 4 through the column scope, between the icon and the label.
                    ButtonCalls.RowSpacer(columnScope, 4f, composer, 0)
                    val typographyLocal = LocalTypography
                    // The caption style is looked up twice: once here for its fontSize and once
                    // below for the full style. Both lookups consume the same typography local.
                    val fontSize = TextStyles.captionStyle(composer.consume(typographyLocal) as Typography).fontSize
                    // checkArithmetic runs on the size before it is scaled, which rejects an
                    // unspecified TextUnit. A 12 sp caption gives a minimum of 9 sp.
                    checkArithmetic(fontSize)
                    // Smallest font size is three quarters of the style's size
                    val minFontSize = fontSize * 0.75f
                    val text = StringResources.get(2131820901, composer)
                    val style = TextStyles.captionStyle(composer.consume(typographyLocal) as Typography)
                    // The label fills the full width with padding 8 and 0, is centred, and gets
                    // both the full size and the three-quarter minimum along with the caption
                    // style.
                    ButtonCalls.LabeledText(
                        text,
                        ModifierCalls.padding(
                            modifier.fillMaxWidth(1.0f), 8f, 0.0f
                        ),
                        0L, fontSize, minFontSize, null, 0L, TextAlign.Center, 0L, 0, style, 3, composer, 48, 24576, 7140
                    )
                    // endNode closes the node opened by startReusableNode. If it were left out,
                    // the composer's group nesting would no longer match.
                    composer.endNode()
                }
            }

            // Uses the same skip test and 24 dp sizing as kind 0, with a different painter.
            3 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    MaterialCalls.Icon(
                        PainterResources.painter(2131231189, 0, composer), null,
                        Modifier.size(24.dp), 0L, composer, 432, 8
                    )
                }
            }

            // This is the same column as kind 2. The style comes from the `labelSmall` field of Typography
            // instead of TextStyles.captionStyle, and the horizontal padding is 14.
            4 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val modifier = Modifier
                    val measurePolicy = (@Composable { columnMeasurePolicy(Arrangement.Top, horizontalAlignment) } as (Composer, Int) -> MeasurePolicy)(composer, 48)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Emits the layout node inline
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                    val columnScope = androidx.compose.foundation.layout.ColumnScopeInstance
                    MaterialCalls.Icon(PainterResources.painter(2131231143, 0, composer), null, null, 0L, composer, 48, 12)
                    ButtonCalls.RowSpacer(columnScope, 4f, composer, 0)
                    val typographyLocal = LocalTypography
                    // labelSmall is read straight from Typography instead of through TextStyles,
                    // so a change to captionStyle does not reach this kind.
                    val fontSize = (composer.consume(typographyLocal) as Typography).labelSmall.fontSize
                    checkArithmetic(fontSize)
                    // Smallest font size is three quarters of the style's size
                    val minFontSize = fontSize * 0.75f
                    val text = StringResources.get(2131820901, composer)
                    val style = (composer.consume(typographyLocal) as Typography).labelSmall
                    ButtonCalls.LabeledText(
                        text,
                        ModifierCalls.padding(
                            modifier.fillMaxWidth(1.0f), 14f, 0.0f
                        ),
                        0L, fontSize, minFontSize, null, 0L, TextAlign.Center, 0L, 0, style, 3, composer, 48, 24576, 7140
                    )
                    composer.endNode()
                }
            }

            // Runs the same call as kind 3, so the two branches must change together to stay
            // alike.
            5 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    MaterialCalls.Icon(
                        PainterResources.painter(2131231189, 0, composer), null,
                        Modifier.size(24.dp), 0L, composer, 432, 8
                    )
                }
            }

            6 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // No layout node is built. The label goes straight into the caller's layout. A
                    // 16 sp title style gives a 12 sp minimum.
                    val typographyLocal = LocalTypography
                    val fontSize = TextStyles.titleStyle(composer.consume(typographyLocal) as Typography).fontSize
                    checkArithmetic(fontSize)
                    val minFontSize = fontSize * 0.75f
                    val text = StringResources.get(2131820898, composer)
                    val style = TextStyles.titleStyle(composer.consume(typographyLocal) as Typography)
                    // Unlike kinds 2 and 4, the padding here is applied to a plain Modifier with
                    // no fillMaxWidth.
                    ButtonCalls.LabeledText(
                        text, ModifierCalls.padding(Modifier, 8f, 0.0f), 0L, fontSize,
                        minFontSize, null, 0L, TextAlign.Center, 0L, 0, style, 3, composer, 48, 24576, 7140
                    )
                }
            }

            7 -> {
                // changedArg is never read and there is no skip test, so this branch emits its row
                // on every call.
                val composer = composerArg as Composer
                // Animated row with a colored, rounded background, an icon and a text
                val modifier = Modifier
                val colorSchemeLocal = LocalColorScheme
                // The background is applied before the padding, so the padding of 12 lies inside
                // the circle-shaped error-colored background.
                val rowModifier = ModifierCalls.padding(
                    ModifierCalls.background(
                        modifier, composer.consume(colorSchemeLocal).error, CircleShape
                    ),
                    12f
                )
                val verticalAlignment = Alignment.CenterVertically
                // rowMeasurePolicy lays the children out from the start and centres them
                // vertically.
                val measurePolicy = (@Composable { rowMeasurePolicy(Arrangement.Start, verticalAlignment) } as (Composer, Int) -> MeasurePolicy)(composer, 48)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materialize(rowModifier)
                val nodeFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                val rowScope = RowScopeInstance
                // The icon and the text both use the `onError` color from the same scheme, while the
                // background uses `error`. Changing one color without the other changes their
                // contrast.
                MaterialCalls.Icon(
                    PainterResources.painter(2131231162, 0, composer), null, null,
                    composer.consume(colorSchemeLocal).onError, composer, 48, 4
                )
                // RowHalfSpacer is given the row scope and 6, and it sits between the icon and the
                // text.
                ButtonCalls.RowHalfSpacer(rowScope, composer, 6)
                MaterialCalls.Text(
                    StringResources.get(2131821247, composer), null, composer.consume(colorSchemeLocal).onError, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer.consume(LocalTypography).labelSmall, composer, 0, 0, 65530
                )
                ButtonCalls.ColumnSpacer(rowScope, 4f, composer, 0)
                // Closes the row node. The icon, the spacer, the text and the trailing spacer are
                // all its children.
                composer.endNode()
            }

            8 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Draws the same painter as the icon in kind 7's row, with no size modifier
                    // and a 0L color.
                    MaterialCalls.Icon(PainterResources.painter(2131231162, 0, composer), null, null, 0L, composer, 48, 12)
                }
            }

            9 -> {
                // The receiver is cast before the composer, so a receiver of the wrong type fails
                // first.
                val rowScope = receiver as RowScope
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                // Adds the scope's change state before deciding whether to skip
                val changed = if ((flags and 6) == 0) flags or (if (composer.changed(rowScope)) 4 else 2) else flags
                // For example, flags 16 with composer.changed returning false becomes 18. Since 18 and
                // 0x13 equals 18, the test passes. If composer.changed returns true, the value becomes
                // 20 and the test fails.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The spacer after the icon goes through the same row scope, with size 8.
                    MaterialCalls.Icon(PainterResources.painter(2131231153, 0, composer), null, null, 0L, composer, 48, 12)
                    ButtonCalls.ColumnSpacer(rowScope, 8f, composer, 0)
                }
            }

            // This uses the same flag handling as kind 9, but the receiver must be a BoxScope
            // rather than a RowScope.
            10 -> {
                val columnScope = receiver as androidx.compose.foundation.layout.BoxScope
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                val changed = if ((flags and 6) == 0) flags or (if (composer.changed(columnScope)) 4 else 2) else flags
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Inside the BoxScope the icon is 80 dp and placed at the centre of the box
                    // through align.
                    MaterialCalls.Icon(
                        PainterResources.painter(2131231145, 0, composer), null,
                        with(columnScope) { Modifier.size(80.dp).align(Alignment.Center) },
                        0L, composer, 48, 8
                    )
                }
            }

            else -> {
                // This branch handles kind 11 and any other unlisted kind. A receiver that is not
                // a RowScope throws ClassCastException.
                val rowScope = receiver as RowScope
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                val changed = if ((flags and 6) == 0) flags or (if (composer.changed(rowScope)) 4 else 2) else flags
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // align(Alignment.Top) is a RowScope modifier. It puts the icon at the top of
                    // the row rather than at the vertical default.
                    MaterialCalls.Icon(
                        PainterResources.painter(2131231162, 0, composer), null, with(rowScope) { Modifier.align(Alignment.Top) },
                        0L, composer, 48, 8
                    )
                }
            }
        }
        // Unit is returned so that the function matches the (Any?, Any?, Any?) -> Any? type it
        // implements.
        return Unit
    }

    /**
     * Each renderer is created once, when the companion is initialised, and then shared. Its only
     * state is the immutable kind, so one instance can serve any number of call sites.
     */
    companion object {
        @JvmField
        val LOCK_BUTTON_ICON = ControlContentRenderer(0)

        @JvmField
        val LOCK_BUTTON_ICON_DISABLED = ControlContentRenderer(1)

        @JvmField
        val LOCK_BUTTON_LABEL = ControlContentRenderer(2)

        @JvmField
        val LOCK_BUTTON_ALT_ICON_DISABLED = ControlContentRenderer(3)

        @JvmField
        val LOCK_BUTTON_LABEL_DISABLED = ControlContentRenderer(4)

        @JvmField
        val LOCK_BUTTON_ALT_ICON = ControlContentRenderer(5)

        @JvmField
        val LOCK_BUTTON_TITLE = ControlContentRenderer(6)

        @JvmField
        val ANIMATED_INFO_ROW = ControlContentRenderer(7)

        @JvmField
        val INFO_BOX_ICON = ControlContentRenderer(8)

        /**
         * The caller must pass a RowScope receiver, which is also used for the spacer after the icon.
         */
        @JvmField
        val TEXT_BUTTON_ARROW = ControlContentRenderer(9)

        /**
         * The caller must pass a BoxScope receiver.
         */
        @JvmField
        val LOCK_BUTTON_LARGE_ICON = ControlContentRenderer(10)

        /**
         * Kind 11 has no case of its own and uses the else branch, so it needs a RowScope receiver.
         */
        @JvmField
        val INFO_BOX_ALIGNED_ICON = ControlContentRenderer(11)

        // The same renderers under the names the Java wrappers read them by (LockComposables2,
        // CardComposables, DialogComposables, ListItemComposables, SwitchLabelComposables,
        // SwitchTrackComposables). Kinds 0 and 1, and 3 and 5, draw the same icon.
        @JvmField val lockButton = LOCK_BUTTON_ICON
        @JvmField val lockButtonDisabled = LOCK_BUTTON_ICON_DISABLED
        @JvmField val lockButtonText = LOCK_BUTTON_LABEL
        @JvmField val lockButtonTextDisabled = LOCK_BUTTON_LABEL_DISABLED
        @JvmField val lockButtonIcon = LOCK_BUTTON_ALT_ICON
        @JvmField val lockButtonIconDisabled = LOCK_BUTTON_ALT_ICON_DISABLED
        @JvmField val lockButtonSubtitle = LOCK_BUTTON_TITLE
        @JvmField val animatedVisibilityContent = ANIMATED_INFO_ROW
        @JvmField val infoBox = INFO_BOX_ICON
        @JvmField val textButtonArrow = TEXT_BUTTON_ARROW
        @JvmField val lockButtonModified = LOCK_BUTTON_LARGE_ICON
        @JvmField val infoBoxModified = INFO_BOX_ALIGNED_ICON
    }
}
