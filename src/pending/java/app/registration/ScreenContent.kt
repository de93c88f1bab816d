package app.registration

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.Composer as n_2
import app.lock.ui.ActionLambda
import m0.a0_2
import q1.M_2

/**
 * mode 0 draws a text with two tappable links, mode 1 calls content directly, and any other mode
 * places content inside a layout node.
 */
class ScreenContent(val mode: Int, val content: (Any?, Any?) -> Unit) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                val composer = p1 as n_2
                p2 as Number
                val mask = p2.toInt()
                // When the two low mask bits equal 2 and composer.C() holds, the body is skipped
                // through composer.S().
                if (mask and 3 == 2 && composer.C()) {
                    composer.S()
                } else {
                    val firstTag = app.ui.screens2.R3_2.a(2131821872, composer)
                    val secondTag = app.ui.screens2.R3_2.a(2131823944, composer)
                    val fullText = app.ui.screens2.R3_2.a(2131821445, composer)
                    val firstLinkText = app.ui.screens2.R3_2.a(2131823945, composer)
                    // Loads the same resource as secondTag, so the second link's text and its tag
                    // are the same string.
                    val secondLinkText = app.ui.screens2.R3_2.a(2131823944, composer)
                    val firstAnnotation = app.ui.screens2.R3_2.a(2131821460, composer)
                    val secondAnnotation = app.ui.screens2.R3_2.a(2131821458, composer)
                    val textColor = (composer.l(s0.X_2.a) as app.ralsarix.ui.W_2).a
                    composer.Z(1849434622)
                    var remembered: Any? = composer.M()
                    val empty = androidx.compose.runtime.k_2.a
                    // The annotated string is built only while nothing is stored; later passes
                    // reuse it without re-reading the texts.
                    if (remembered == empty) {
                        val builder = q1.d_2()
                        builder.c(fullText)
                        // Case-insensitive search; a miss gives -1. Example: link "terms" in "Read
                        // terms here" gives index 5 and an exclusive end of 10.
                        val index = fullText.indexOf(firstLinkText, ignoreCase = true)
                        val length = firstLinkText.length + index
                        val index2 = fullText.indexOf(secondLinkText, ignoreCase = true)
                        val length2 = secondLinkText.length + index2
                        // Style and annotate both links only when both are found in the text
                        if (index != -1 && length <= fullText.length && index2 != -1 && length2 <= fullText.length) {
                            builder.b(q1.D_2(textColor), index, length)
                            builder.b(q1.D_2(textColor), index2, length2)
                            builder.a(index, length, firstTag, firstAnnotation)
                            builder.a(index2, length2, secondTag, secondAnnotation)
                        }
                        remembered = builder.g()
                        composer.k0(remembered)
                    }
                    val annotatedString = remembered as q1.g_2
                    composer.q(false)
                    val textStyle = composer.l(s0.w3_2.a) as M_2
                    composer.Z(-1224400529)
                    // The click action captures the tags and content, so it is rebuilt whenever
                    // any of them changes or none is stored.
                    val changed = composer.h(firstTag) or composer.h(content) or composer.h(secondTag)
                    var onClick: Any? = composer.M()
                    if (changed || onClick == empty) {
                        val action = ActionLambda(
                            annotatedString,
                            firstTag,
                            secondTag,
                            content,
                            1
                        )
                        composer.k0(action)
                        onClick = action
                    }
                    composer.q(false)
                    a0_2.e(annotatedString, null, textStyle, false, 0, 0, null, onClick as (Int) -> Unit, composer, 6, 122)
                }
            }
            1 -> {
                val composer2 = p1 as n_2
                p2 as Number
                val mask2 = p2.toInt()
                if (mask2 and 3 == 2 && composer2.C()) {
                    composer2.S()
                } else {
                    content.invoke(composer2, 0)
                }
            }
            else -> {
                val composer3 = p1 as n_2
                p2 as Number
                val mask3 = p2.toInt()
                if (mask3 and 3 == 2 && composer3.C()) {
                    composer3.S()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.l(G0.m_2.s, s0.e_2.f)
                    val modifier = padded.e(HorizontalAlignElement(G0.c_2.f0))
                    val measurePolicy = e0.p_2.d(G0.c_2.s, false)
                    val compositeKeyHash = composer3.P
                    val localMap = composer3.n()
                    val materialized = G0.a_2.c(modifier, composer3)
                    val constructor = f1.j_2.b
                    composer3.d0()
                    if (composer3.O) {
                        composer3.m(constructor)
                    } else {
                        composer3.n0()
                    }
                    // Measure policy, local map, key hash and modifier are set before content is
                    // emitted; q(true) closes the node afterwards.
                    androidx.compose.runtime.c_2.D(composer3, measurePolicy, f1.j_2.f)
                    androidx.compose.runtime.c_2.D(composer3, localMap, f1.j_2.e)
                    val setKeyHash = f1.j_2.g
                    // The key hash is written only when O is set or the stored value differs from
                    // compositeKeyHash.
                    if (composer3.O || composer3.M() != compositeKeyHash) {
                        W.a_2.u(compositeKeyHash, composer3, compositeKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.c_2.D(composer3, materialized, f1.j_2.d)
                    content.invoke(composer3, 0)
                    composer3.q(true)
                }
            }
        }
    }
}
