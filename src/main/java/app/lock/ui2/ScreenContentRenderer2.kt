/*
 * Turns an integer kind into one of five pieces of composable content. Each piece takes the
 * Composer and a change-flag word and returns Unit. Kinds 0, 1 and 3 emit a centred, width-filling
 * label sized from the title style, with a minimum of three quarters of that size. Kind 2 builds a
 * Box node by hand with a background color and puts in it a Row whose click action is remembered.
 * The else branch emits plain text. Every branch first tests the low two flag bits and skips the
 * group when it can.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.lock.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize

import app.lock.actions.ScreenActions
import app.ui4.TextStyleCalls as TextStyles
import app.ui.corner.ScreenComposables
import app.ui4.ButtonCalls
import androidx.compose.ui.unit.checkArithmetic
import app.res.ComposerStrings as StringResources
import androidx.compose.material3.Typography
import androidx.compose.material3.LocalTypography
import app.ui4.MaterialCalls
import androidx.compose.material3.LocalColorScheme
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import app.ui4.LayoutNodeCalls
import app.ui4.ModifierCalls

/**
 * Composable slot contents (labels, texts and a button box) selected by [kind].
 */
class ScreenContentRenderer2(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Each instance is created once and shared, and kind is its only state. Kind 4 has no case of
     * its own and reaches the else branch.
     */
    companion object {
        @JvmField
        val FIRST_LABEL = ScreenContentRenderer2(0)

        @JvmField
        val SECOND_LABEL_WIDE = ScreenContentRenderer2(1)

        @JvmField
        val BUTTON_BOX = ScreenContentRenderer2(2)

        @JvmField
        val SECOND_LABEL = ScreenContentRenderer2(3)

        @JvmField
        val PLAIN_TEXT = ScreenContentRenderer2(4)

        // The same renderers under the names the Java wrappers read them by (CardComposables,
        // DialogComposables, ListItemComposables, SwitchLabelComposables, SwitchTrackComposables).
        @JvmField val smallSubtitle = FIRST_LABEL
        @JvmField val largeSubtitle = SECOND_LABEL_WIDE
        @JvmField val actionButton = BUTTON_BOX
        @JvmField val mediumSubtitle = SECOND_LABEL
        @JvmField val footerText = PLAIN_TEXT
    }

    /**
     * There is no receiver. composerArg must be a Composer and changedArg a Number, otherwise the cast
     * throws. The result is always Unit.
     */
    override fun invoke(
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        // kind is fixed per instance, so each instance always takes the same branch.
        when (kind) {
            0 -> {
                // With flags 2 the masked value is 2 and the group may be skipped. Flags 3 or 0
                // mask to 3 or 0, and the content is emitted.
                val composer = composerArg as Composer
                // Skips when nothing changed and the composer can reuse the previous result
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The label size comes from the title style, and checkArithmetic rejects an
                    // unspecified size before it is scaled. A 20 sp title gives a 15 sp minimum.
                    val fontSize = TextStyles.titleStyle(composer.consume(LocalTypography)).fontSize
                    checkArithmetic(fontSize)
                    // Smallest font size is three quarters of the style's size
                    val minFontSize = fontSize * 0.75f
                    // No style object is passed (null), and the width-filling modifier gets
                    // padding 8 and 0 through LayoutNodeCalls.
                    ButtonCalls.LabeledText(
                        StringResources.get(2131820652, composer),
                        LayoutNodeCalls.padding(
                            Modifier.fillMaxWidth(1.0f), 8f, 0.0f, 2
                        ),
                        0L, fontSize, minFontSize, null, 0L, TextAlign.Center, 0L, 0, null, 2, composer, 48, 24576, 15332
                    )
                }
            }

            // Runs the same steps as kind 0 with a different string and horizontal padding 16.
            1 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = TextStyles.titleStyle(composer.consume(LocalTypography)).fontSize
                    checkArithmetic(fontSize)
                    val minFontSize = fontSize * 0.75f
                    ButtonCalls.LabeledText(
                        StringResources.get(2131820677, composer),
                        LayoutNodeCalls.padding(
                            Modifier.fillMaxWidth(1.0f), 16f, 0.0f, 2
                        ),
                        0L, fontSize, minFontSize, null, 0L, TextAlign.Center, 0L, 0, null, 2, composer, 48, 24576, 15332
                    )
                }
            }

            // Builds a box node by hand and places a clickable Row inside it.
            2 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The box is painted with the scheme's background color in a rectangle shape.
                    val modifier = ModifierCalls.background(
                        Modifier, composer.consume(LocalColorScheme).background, RectangleShape
                    )
                    // Uses TopStart alignment with propagateMinConstraints false, so children are
                    // placed at the top start and are not given the box's minimum size.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Emits the box node inline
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
                    // Remembers the click action across recompositions
                    composer.startReplaceGroup(1849434622)
                    // rememberedValue is read inside the replace group so the stored action
                    // belongs to that group's slot.
                    var remembered = composer.rememberedValue()
                    // ScreenActions(2) is created and stored only when the slot read returns
                    // Composer.Empty. Later calls reuse the stored instance, so Row receives the same
                    // onClick each time.
                    if (remembered === Composer.Empty) {
                        remembered = ScreenActions(2)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Any?
                    composer.endReplaceGroup()
                    // Row is emitted inside the box node after the remembered group is closed with
                    // composer.endReplaceGroup().
                    ScreenComposables.Row(2131824219, onClick, composer, 48)
                    // Closes the box node opened by startReusableNode, after its only child, the
                    // Row.
                    composer.endNode()
                }
            }

            // Same string as kind 1, but with padding 8 as in kind 0.
            3 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = TextStyles.titleStyle(composer.consume(LocalTypography)).fontSize
                    checkArithmetic(fontSize)
                    val minFontSize = fontSize * 0.75f
                    ButtonCalls.LabeledText(
                        StringResources.get(2131820677, composer),
                        LayoutNodeCalls.padding(
                            Modifier.fillMaxWidth(1.0f), 8f, 0.0f, 2
                        ),
                        0L, fontSize, minFontSize, null, 0L, TextAlign.Center, 0L, 0, null, 2, composer, 48, 24576, 15332
                    )
                }
            }

            else -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Plain text with no color, size or style given. Every optional argument is
                    // left at a zero or null value.
                    MaterialCalls.Text(
                        StringResources.get(2131821327, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }
        }
        // Unit is returned so that the function matches the (Any?, Any?) -> Any? type it
        // implements.
        return Unit
    }
}
