package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The icons that the top bars' icon buttons show (ContentLambda 12 and 13): the primary one an
 * info icon, the secondary one a close icon. Each is a composable content taking the composer and
 * the changed flags.
 */
object IconButtonContents {
    @Suppress("UNCHECKED_CAST")
    val primaryContent: (Composer, Int) -> Unit =
        @Composable { Icon(Icons.Filled.Info, contentDescription = null) } as (Composer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    val secondaryContent: (Composer, Int) -> Unit =
        @Composable { Icon(Icons.Filled.Close, contentDescription = null) } as (Composer, Int) -> Unit
}
