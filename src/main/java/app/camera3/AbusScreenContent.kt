package app.camera3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui4.TopAppBarDefault
import app.ui4.TopAppBarWithNavigation

/**
 * enumeration providing standardized layout content blocks for [AbusScreen].
 */
internal enum class AbusScreenContent(
    val block: @Composable ColumnScope.() -> Unit,
) {
    /**
     * CONTENT_DEFAULT, CONTENT_ICON and CONTENT_LOADING render the same bar.
     */
    CONTENT_DEFAULT({
        TopAppBarDefault()
    }),

    /** Empty content block. */
    CONTENT_EMPTY({
    }),

    /** Same default app bar as [CONTENT_DEFAULT]. */
    CONTENT_ICON({
        TopAppBarDefault()
    }),

    CONTENT_LOADING({
        TopAppBarDefault()
    }),

    /**
     * This is the only entry using the navigation bar.
     */
    CONTENT_ALT({
        TopAppBarWithNavigation()
    });

    @Composable
    operator fun invoke(
        columnScope: ColumnScope
    ) {
        // The scope becomes the block's receiver, so entries can be called as entry(columnScope).
        return block(columnScope)
    }
}
