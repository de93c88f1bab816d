@file:JvmName("ExplicitComposerCalls3")

package app.ui3

import components.Widgets
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.currentComposer

/*
 * The app.ui3 pieces in the form that Kotlin code written Java-style calls them: the caller's
 * Composer and changed flags come last, `mask` marks the parameters left at their defaults.
 */

/** annotatedStringResource read in the caller's composition. */
fun annotatedStringResource(id: Int, composer: Composer): AnnotatedString {
    @Suppress("UNCHECKED_CAST")
    return (@Composable { annotatedStringResource(id) } as (Composer, Int) -> AnnotatedString)(composer, 0)
}

/** InfoCard whose content is a composable lambda over ColumnScope built Java-style. */
fun InfoCard(body: String, title: String?, isSelected: Boolean, content: Any, composer: Composer, changed: Int, mask: Int) =
    Widgets.show(composer) {
        InfoCard(body, title, mask and 4 != 0 || isSelected) { Widgets.slot<ColumnScope>(this, content) }
    }

fun KeyInfoRow(labelRes: Int, label1: String?, label2: String?, composer: Composer, changed: Int) =
    Widgets.show(composer) { KeyInfoRow(labelRes, label1, label2) }
