package app.formfactor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.bravenex.ralsarix.dialog.util.Text

/**
 * Call forms of the Java-shaped wizard pages (WizardPageContent): a [Text] resolved in the
 * caller's composer, and a state's value read by its getter.
 */
fun Text.resolve(composer: Composer): String =
    (@Composable { resolveString() } as (Composer, Int) -> String)(composer, 0)

fun <T> State<T>.getValue(): T = value
