package app.lambdas

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The icon of the top bar's menu button (ContentLambda 26, taldezo): a vertical "more" icon, as a
 * composable content taking the composer and the changed flags.
 */
object ComposableLambdaHolder {
    @Suppress("UNCHECKED_CAST")
    val content: (Composer, Int) -> Unit =
        @Composable { Icon(Icons.Filled.MoreVert, contentDescription = null) } as (Composer, Int) -> Unit
}
