@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lock.ui3

import androidx.compose.runtime.Composer
import app.ui4.RowSpacer
import app.ui4.TopAppBarDefault
import app.ui4.TopAppBarWithNavigation as TopAppBarExtended
import ui.theme.ColorPalette
import ui.theme.Dimensions
import ui.theme.ThemeLocals
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.res.ComposerPainters
import app.res.ComposerStrings
import app.ui3.TextUnits
import app.ui4.MaterialCalls
import app.ui3.LayoutModifierCalls
import app.ui4.LayoutNodeCalls
import app.ui4.ModifierCalls

/**
 * One class backs several composable lambdas; [variant] selects which body runs and
 * [compact] is the flag each body switches on.
 */
class ScreenContent(private val variant: Int, private val compact: Boolean) : Function3<Any?, Any?, Any?, Any> {
    /**
     * Each body receives the receiver scope, the composer and the changed bitmask, and always
     * returns Unit.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any {
        return when (variant) {
            0 -> {
                // The cast only checks the receiver type, and a wrong type throws
                // ClassCastException. The value itself is not used.
                arg1 as AnimatedVisibilityScope
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                val textRes = if (compact) 2131821285 else 2131821317
                // Every startReplaceGroup call in this class is matched by a later endReplaceGroup(). Keep them paired when
                // editing either side of a conditional.
                composer.startReplaceGroup(248462985)
                val background = if (compact) ColorPalette.accent else (composer.consume(LocalColorScheme) as ColorScheme).surfaceVariant
                composer.endReplaceGroup()
                composer.startReplaceGroup(248466215)
                val textColor = if (compact) ColorPalette.accent else (composer.consume(LocalColorScheme) as ColorScheme).onBackground
                composer.endReplaceGroup()
                // In compact mode the accent is drawn at 10% alpha as a tint. Otherwise the themed
                // background is fully opaque.
                val alpha = if (compact) 0.1f else 1.0f
                val baseModifier = Modifier
                // The modifiers apply innermost first: inset padding, then the 1.0 fraction, then
                // the background with alpha and shape, and finally the outer call with 24 and 12.
                val modifier = ModifierCalls.padding(
                    ModifierCalls.background(
                        LayoutNodeCalls.fillMaxWidth(
                            LayoutModifierCalls.padding(
                                baseModifier,
                                (composer.consume(ThemeLocals.LocalInsets) as Dimensions).padding,
                                0.0f,
                                2
                            ),
                            1.0f
                        ),
                        background.copy(alpha = alpha),
                        RoundedCornerShape(5)
                    ),
                    24f,
                    12f
                )
                // Box layout node: measure policy, composition locals, key hash and modifier
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val compoundKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materialize(modifier)
                val constructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                // The constructor is passed only when inserting is set. The Updater.set calls below run on both
                // paths.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when inserting is set or rememberedValue() differs from it. An unchanged
                // hash triggers no update.
                if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                    composer.updateRememberedValue(compoundKeyHash); composer.apply(compoundKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                // The text is emitted between startReusableNode() and endNode(), so it is placed inside the Box
                // node.
                val text = ComposerStrings.string(textRes, composer)
                val textStyle = (composer.consume(LocalTypography) as Typography).titleSmall
                MaterialCalls.Text(
                    text, LayoutNodeCalls.fillMaxWidth(baseModifier, 1.0f), textColor, 0L, null, 0L,
                    TextAlign.Center, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65016
                )
                // This endNode() pairs with startReusableNode() above.
                composer.endNode()
                Unit
            }
            1 -> {
                val columnScope = arg1 as ColumnScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                // If neither bit of 6 is set, 4 is added when changed(columnScope) is true and 2
                // otherwise. For example, changed 16 with changed false gives dirty 18.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(columnScope)) 4 else 2) else changed
                // A result of 18 means bit 1 is clear and bits 2 and 16 are set. The body is
                // skipped only when skipping also holds.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (compact) {
                    composer.startReplaceGroup(1984481757)
                    RowSpacer(columnScope, (composer.consume(ThemeLocals.LocalInsets) as Dimensions).rowSpacing, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1984552685)
                    TopAppBarExtended(null, null, null, null, null, 0L, composer, 0, 63)
                    composer.endReplaceGroup()
                }
                Unit
            }
            2 -> {
                val columnScope = arg1 as ColumnScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                // Bodies 2 and 3 match apart from their startReplaceGroup keys. Keep the keys distinct when
                // copying a branch.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(columnScope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (compact) {
                    composer.startReplaceGroup(-464453119)
                    RowSpacer(columnScope, (composer.consume(ThemeLocals.LocalInsets) as Dimensions).rowSpacing, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-464382222)
                    TopAppBarDefault(null, null, null, null, 0L, composer, 0, 63)
                    composer.endReplaceGroup()
                }
                Unit
            }
            3 -> {
                val columnScope = arg1 as ColumnScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(columnScope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (compact) {
                    composer.startReplaceGroup(-1124051628)
                    RowSpacer(columnScope, (composer.consume(ThemeLocals.LocalInsets) as Dimensions).rowSpacing, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1123980731)
                    TopAppBarDefault(null, null, null, null, 0L, composer, 0, 63)
                    composer.endReplaceGroup()
                }
                Unit
            }
            4 -> {
                arg1 as RowScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                // A result of 16 means bit 1 is clear and bit 16 is set. In that case the body is
                // skipped only when skipping holds.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (compact) {
                    // The icon is emitted only in compact mode. Otherwise this body emits nothing.
                    MaterialCalls.Icon(ComposerPainters.painter(2131231287, 0, composer), null, null, ColorPalette.fieldIconTint, composer, 48, 4)
                }
                Unit
            }
            else -> {
                arg1 as BoxScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Both colors come from the same ColorScheme instance. The two branches differ only in
                    // their startReplaceGroup key and the field read.
                    val color: Long
                    if (compact) {
                        composer.startReplaceGroup(498480110)
                        color = (composer.consume(LocalColorScheme) as ColorScheme).error.value.toLong()
                    } else {
                        composer.startReplaceGroup(498481301)
                        color = (composer.consume(LocalColorScheme) as ColorScheme).onBackground.value.toLong()
                    }
                    composer.endReplaceGroup()
                    // The asterisk is drawn in the chosen color. Every other text parameter stays
                    // at its default.
                    MaterialCalls.Text(
                        "*", null, color, TextUnits.sp(23), FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                        199686, 0, 131026
                    )
                }
                Unit
            }
        }
    }
}
