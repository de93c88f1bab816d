package app.compose

import androidx.compose.runtime.Composer

/**
 * Composer.Companion under its minified name and member (androidx.compose.runtime.k_2 in
 * aliases.tsv: `a` = Empty, the marker of a remember slot that holds nothing yet), for the
 * Java-shaped Kotlin files that import this object under that name.
 */
object ComposerCompanionCalls {
    @JvmField
    val Empty: Any = Composer.Empty
}
