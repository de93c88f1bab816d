package app.detail

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import java.io.Serializable

/**
 * A title slot as this package writes it: drawn in the screen's column ([scope]) with the title and
 * the page's scroll state. Held in a composable lambda, it runs in its compiled form,
 * [slots.TextSlot]: (column scope, title, scroll state, composer, changed flags).
 */
interface TextSlot : slots.TextSlot {
    @Composable
    fun invoke(scope: ColumnScope, title: String, scrollState: ScrollState)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Serializable) =
        (@Composable { invoke(p1 as ColumnScope, p2 as String, p3 as ScrollState) } as (Composer, Int) -> Unit)(p4 as Composer, 0)
}
