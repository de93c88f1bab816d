package app.ui4

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A lazy-list item that is only empty space, size dp high. Its callers compose with an explicit
 * composer, so it runs the spacer in that composer.
 */
fun LazySpacer(scope: LazyItemScope, size: Number, composer: Composer) =
    (@Composable { Spacer(Modifier.height(size.toFloat().dp)) } as (Composer, Int) -> Unit)(composer, 0)
