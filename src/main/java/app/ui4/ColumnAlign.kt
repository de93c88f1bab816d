package app.ui4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** ColumnScope.align called Java-style, with the scope as the first argument. */
object ColumnAlign {
    fun align(scope: ColumnScope, modifier: Modifier, alignment: Alignment.Horizontal): Modifier =
        with(scope) { modifier.align(alignment) }
}
