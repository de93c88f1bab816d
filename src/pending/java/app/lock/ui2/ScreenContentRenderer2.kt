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

import androidx.compose.runtime.Composer as n_2
import app.lock.actions.ScreenActions
import app.ui4.TextStyleCalls as TextStyles
import app.ui.corner.ScreenComposables
import app.ui4.ButtonCalls as ButtonsKt
import app.ui3.c1_2
import app.ui.screens2.R3_2
import androidx.compose.material3.Typography as L3_2
import app.ralsarix.ui.M3_2
import app.ralsarix.ui.w3_2

/**
 * Composable slot contents (labels, texts and a button box) selected by [kind].
 */
class ScreenContentRenderer2(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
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
    }

    /**
     * There is no receiver. composerArg must be an n_2 and changedArg a Number, otherwise the cast
     * throws. The result is always Unit.
     */
    override fun invoke(
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as n_2
                // Skips when nothing changed and the composer can reuse the previous result
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = TextStyles.titleStyle(composer.consume(M3_2.a) as L3_2).a.b
                    c1_2.c(fontSize)
                    // Smallest font size is three quarters of the style's size
                    val minFontSize = c1_2.g(C1.o_2.c(fontSize) * 0.75f, 0xff00000000L and fontSize)
                    ButtonsKt.LabeledText(
                        R3_2.a(2131820652, composer),
                        androidx.compose.foundation.layout.a_2.o(
                            Modifier.fillMaxWidth(1.0f), 8f, 0.0f, 2
                        ),
                        0L, fontSize, minFontSize, null, 0L, B1.k_2(3), 0L, 0, null, 2, composer, 48, 24576, 15332
                    )
                }
            }

            // Kinds 1 and 3 show the same string resource and differ only in horizontal padding,
            // which is 16 here and 8 in kind 3.
            1 -> {
                val composer = composerArg as n_2
                // The test needs bit 1 set and bit 0 clear. For example, 2 passes, but 0 and 3 do
                // not.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = TextStyles.titleStyle(composer.consume(M3_2.a) as L3_2).a.b
                    c1_2.c(fontSize)
                    // For example, a title size of 22 gives 16.5, with bits 32 to 39 copied from
                    // fontSize.
                    val minFontSize = c1_2.g(C1.o_2.c(fontSize) * 0.75f, 0xff00000000L and fontSize)
                    ButtonsKt.LabeledText(
                        R3_2.a(2131820677, composer),
                        androidx.compose.foundation.layout.a_2.o(
                            Modifier.fillMaxWidth(1.0f), 16f, 0.0f, 2
                        ),
                        0L, fontSize, minFontSize, null, 0L, B1.k_2(3), 0L, 0, null, 2, composer, 48, 24576, 15332
                    )
                }
            }

            2 -> {
                val composer = composerArg as n_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.a_2.b(
                        Modifier, (composer.consume(app.ralsarix.ui.X_2.a) as app.ralsarix.ui.W_2).n, N0.I_2.a
                    )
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
                    var remembered = composer.rememberedValue()
                    // ScreenActions(2) is created and stored only when the slot read returns
                    // k_2.a. Later calls reuse the stored instance, so Row receives the same
                    // onClick each time.
                    if (remembered === Composer.Empty) {
                        remembered = ScreenActions(2)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Any?
                    composer.endReplaceGroup()
                    // Row is emitted inside the box node after the remembered group is closed with
                    // composer.q(false).
                    ScreenComposables.Row(2131824219, onClick, composer, 48)
                    composer.endNode()
                }
            }

            3 -> {
                val composer = composerArg as n_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = TextStyles.titleStyle(composer.consume(M3_2.a) as L3_2).a.b
                    c1_2.c(fontSize)
                    val minFontSize = c1_2.g(C1.o_2.c(fontSize) * 0.75f, 0xff00000000L and fontSize)
                    ButtonsKt.LabeledText(
                        R3_2.a(2131820677, composer),
                        androidx.compose.foundation.layout.a_2.o(
                            Modifier.fillMaxWidth(1.0f), 8f, 0.0f, 2
                        ),
                        0L, fontSize, minFontSize, null, 0L, B1.k_2(3), 0L, 0, null, 2, composer, 48, 24576, 15332
                    )
                }
            }

            else -> {
                // This branch handles kind 4 and any other unlisted kind. It uses the default
                // style, with no minimum size or padding.
                val composer = composerArg as n_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    w3_2.b(
                        R3_2.a(2131821327, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }
        }
        return Unit
    }
}
