package app.ui4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * material3's Scaffold under the name that Kotlin code written Java-style calls through the file
 * facade `ScaffoldKt.` (AppNavHostContent imports this object as ScaffoldKt): the slots are composable
 * lambdas (null for an empty slot), colour 0 means the theme's colour, null insets mean the
 * default content insets; the caller's [Composer] and flags come last.
 */
object ScaffoldCalls {

    @Suppress("UNCHECKED_CAST")
    private fun slot(content: Any?): @Composable () -> Unit =
        if (content == null) ({}) else ({ (content as (Composer, Int) -> Unit)(currentComposer, 0) })

    fun Scaffold(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: Any?,
        content: Any?, composer: Composer, changed: Int,
    ) = components.Widgets.show(composer) {
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = slot(topBar),
            bottomBar = slot(bottomBar),
            snackbarHost = slot(snackbarHost),
            floatingActionButton = slot(floatingActionButton),
            containerColor = if (containerColor == 0L) androidx.compose.material3.MaterialTheme.colorScheme.background
            else Color(containerColor.toULong()),
            contentColor = if (contentColor == 0L) androidx.compose.material3.contentColorFor(
                androidx.compose.material3.MaterialTheme.colorScheme.background,
            ) else Color(contentColor.toULong()),
            contentWindowInsets = contentWindowInsets as? WindowInsets ?: ScaffoldDefaults.contentWindowInsets,
        ) { padding ->
            @Suppress("UNCHECKED_CAST")
            (content as? androidx.compose.runtime.internal.ComposableLambda)?.invoke(padding, currentComposer, 0)
        }
    }
}
