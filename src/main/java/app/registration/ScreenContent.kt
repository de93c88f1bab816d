/*
 * Supplies three composable bodies, chosen by mode. Mode 0 builds remembered text with two
 * coloured, annotated links and shows it as clickable text whose click handler is an ActionLambda.
 * Mode 1 only calls content. Any other mode wraps content in a layout node with the box measure
 * policy, 16 dp bottom padding and start alignment. Each body takes a Composer and a change mask
 * and can skip its work. The suppressed invisibility checks let the file call internal Compose
 * members such as maybeCachedBoxMeasurePolicy and HorizontalAlignElement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.registration

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.Composer
import app.lock.ui.ActionLambda
import app.abus.ui.ScreenCalls
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.res.ComposerStrings as StringResources

/**
 * In mode 0, content is not composed; it is handed to ActionLambda with the two tags, and it keys
 * the remembered click handler. Modes 1 and others compose it directly.
 */
class ScreenContent(val mode: Int, val content: (Any?, Any?) -> Unit) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                val composer = p1 as Composer
                p2 as Number
                // p2 is the change mask; only its two low bits are tested.
                val mask = p2.toInt()
                // When the two low mask bits equal 2 and composer.skipping holds, the body is skipped
                // through composer.skipToGroupEnd().
                if (mask and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Seven string resources are read on each composition. secondTag and
                    // secondLinkText come from the same resource, so the second link's visible
                    // text is also its annotation tag.
                    val firstTag = StringResources.string(2131821872, composer)
                    val secondTag = StringResources.string(2131823944, composer)
                    val fullText = StringResources.string(2131821445, composer)
                    val firstLinkText = StringResources.string(2131823945, composer)
                    val secondLinkText = StringResources.string(2131823944, composer)
                    val firstAnnotation = StringResources.string(2131821460, composer)
                    val secondAnnotation = StringResources.string(2131821458, composer)
                    val textColor = (composer.consume(LocalColorScheme) as ColorScheme).primary
                    // The fixed-key replace group gives the AnnotatedString its own slot. The
                    // string is built only when that slot still holds Composer.Empty, that is on
                    // the first composition, and is reused afterwards.
                    composer.startReplaceGroup(1849434622)
                    var remembered: Any? = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (remembered == empty) {
                        val builder = AnnotatedString.Builder()
                        builder.append(fullText)
                        // Matching ignores case. For example, fullText "Read Terms and Privacy"
                        // with firstLinkText "terms" gives index 5 and end 10, the exclusive end
                        // that addStyle and addStringAnnotation take.
                        val index = fullText.indexOf(firstLinkText, ignoreCase = true)
                        val length = firstLinkText.length + index
                        val index2 = fullText.indexOf(secondLinkText, ignoreCase = true)
                        val length2 = secondLinkText.length + index2
                        // Style and annotate both links only when both are found in the text
                        if (index != -1 && length <= fullText.length && index2 != -1 && length2 <= fullText.length) {
                            // Each annotation covers exactly the characters its style covers, so
                            // colour and tag mark the same range for each link.
                            builder.addStyle(SpanStyle(textColor), index, length)
                            builder.addStyle(SpanStyle(textColor), index2, length2)
                            builder.addStringAnnotation(firstTag, firstAnnotation, index, length)
                            builder.addStringAnnotation(secondTag, secondAnnotation, index2, length2)
                        }
                        // If either link is not found, the plain text is still remembered, with no
                        // styles or annotations.
                        remembered = builder.toAnnotatedString()
                        composer.updateRememberedValue(remembered)
                    }
                    val annotatedString = remembered as AnnotatedString
                    composer.endReplaceGroup()
                    val textStyle = composer.consume(LocalTextStyle) as TextStyle
                    composer.startReplaceGroup(-1224400529)
                    // The click handler is rebuilt when either tag or content changes, or on the
                    // first composition. The annotated string is not one of its keys.
                    val changed = composer.changed(firstTag) or composer.changed(content) or composer.changed(secondTag)
                    var onClick: Any? = composer.rememberedValue()
                    if (changed || onClick == empty) {
                        val action = ActionLambda(
                            annotatedString,
                            firstTag,
                            secondTag,
                            content,
                            1
                        )
                        composer.updateRememberedValue(action)
                        onClick = action
                    }
                    composer.endReplaceGroup()
                    // The remembered handler is cast to (Int) -> Unit before ClickableText gets
                    // it. ClickableText also gets the text style current in the composition.
                    ScreenCalls.ClickableText(annotatedString, null, textStyle, false, 0, 0, null, onClick as (Int) -> Unit, composer, 6, 122)
                }
            }
            1 -> {
                val composer2 = p1 as Composer
                p2 as Number
                val mask2 = p2.toInt()
                // Mode 1 applies the same skip test, then forwards to content with a mask of 0.
                if (mask2 and 3 == 2 && composer2.skipping) {
                    composer2.skipToGroupEnd()
                } else {
                    // Because the mask passed is 0, its low bits never equal 2. A ScreenContent
                    // given as content therefore never takes its skip branch here.
                    content.invoke(composer2, 0)
                }
            }
            else -> {
                val composer3 = p1 as Composer
                p2 as Number
                val mask3 = p2.toInt()
                if (mask3 and 3 == 2 && composer3.skipping) {
                    composer3.skipToGroupEnd()
                } else {
                    // The node gets 16 dp of bottom padding and aligns itself to the start
                    // horizontally. Its box measure policy places children at the top start and
                    // does not pass minimum constraints on to them.
                    val padded = Modifier.padding(PaddingValues(bottom = 16.dp))
                    val modifier = padded.then(HorizontalAlignElement(Alignment.Start))
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer3.compoundKeyHash
                    val localMap = composer3.currentCompositionLocalMap
                    // The key hash and the local map are captured, and the modifier is
                    // materialized, before startReusableNode opens the node.
                    val materialized = composer3.materialize(modifier)
                    val constructor = ComposeUiNode.Constructor
                    composer3.startReusableNode()
                    // A new ComposeUiNode is created only while inserting; on recomposition the
                    // existing node is reused.
                    if (composer3.inserting) {
                        composer3.createNode(constructor)
                    } else {
                        composer3.useNode()
                    }
                    // Measure policy, local map, key hash and modifier are set before content is
                    // emitted; endNode closes the node afterwards.
                    Updater<ComposeUiNode>(composer3).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer3).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when inserting or the stored value differs from
                    // compositeKeyHash.
                    if (composer3.inserting || composer3.rememberedValue() != compositeKeyHash) {
                        composer3.updateRememberedValue(compositeKeyHash); composer3.apply(compositeKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer3).set(materialized, ComposeUiNode.SetModifier)
                    // Content is emitted inside the open node as its children, with mask 0, before
                    // endNode closes it.
                    content.invoke(composer3, 0)
                    composer3.endNode()
                }
            }
        }
    }
}
