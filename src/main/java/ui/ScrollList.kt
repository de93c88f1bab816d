/*
 * Gives callers that pass their own Composer a LazyColumn, run inside Widgets.show with that
 * composer. Only the modifier, list state, content padding and content reach the list.
 */
package ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.Widgets

/** abus/ui ScreenContent's scrolling list in explicit-composer form: LazyColumn with the library's defaults for the rest. */
object ScrollList {

    /**
     * The cast below turns the untyped content lambda into a LazyListScope receiver lambda, and
     * this suppression silences its warning.
     */
    @Suppress("UNCHECKED_CAST")
    fun lazyColumn(
        modifier: Modifier?, state: LazyListState, contentPadding: PaddingValues, a: Any?, b: Any?, c: Any?,
        d: Boolean, e: Any?, content: (Any?) -> Unit, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.show(composer) {
        // A null modifier falls back to the empty Modifier.
        LazyColumn(modifier ?: Modifier, state, contentPadding, content = content as LazyListScope.() -> Unit)
    }
}
