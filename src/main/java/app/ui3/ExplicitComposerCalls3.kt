@file:JvmName("ExplicitComposerCalls3")

package app.ui3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.currentComposer

/*
 * The app.ui3 pieces in the form that Kotlin code written Java-style calls them: the caller's
 * Composer and changed flags come last, `mask` marks the parameters left at their defaults.
 */

private fun runIn(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** Runs a content slot built Java-style as a composable lambda over [scope]. */
@Composable
private fun <S> runSlot(scope: S, content: Any?) {
    @Suppress("UNCHECKED_CAST")
    when (content) {
        is Function3<*, *, *, *> -> (content as (S, Composer, Int) -> Unit)(scope, currentComposer, 0)
        is Function2<*, *, *> -> (content as (Composer, Int) -> Unit)(currentComposer, 0)
    }
}

/** annotatedStringResource read in the caller's composition. */
fun annotatedStringResource(id: Int, composer: Composer): AnnotatedString {
    @Suppress("UNCHECKED_CAST")
    return (@Composable { annotatedStringResource(id) } as (Composer, Int) -> AnnotatedString)(composer, 0)
}

/** InfoCard whose content is a composable lambda over ColumnScope built Java-style. */
fun InfoCard(body: String, title: String?, isSelected: Boolean, content: Any, composer: Composer, changed: Int, mask: Int) =
    runIn(composer) {
        InfoCard(body, title, mask and 4 != 0 || isSelected) { runSlot<ColumnScope>(this, content) }
    }

fun KeyInfoRow(labelRes: Int, label1: String?, label2: String?, composer: Composer, changed: Int) =
    runIn(composer) { KeyInfoRow(labelRes, label1, label2) }
