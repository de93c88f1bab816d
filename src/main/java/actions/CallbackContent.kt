/*
 * Provides a top bar's navigation slot as a plain (Composer, Int) function and chooses its content
 * by kind.
 */
package actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A top bar's navigation slot (kind 24: a back arrow that runs [callback]), as a composable lambda. */
class CallbackContent(private val kind: Int, private val callback: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Kind 24 draws an auto-mirrored back arrow, which flips in right-to-left layouts; a
            // tap runs the callback.
            24 -> {
                // The composable is cast so it can run in the composer passed to invoke.
                @Suppress("UNCHECKED_CAST")
                (@Composable {
                    IconButton(callback) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
                } as (Composer, Int) -> Unit)(composer, 0)
            }
            else -> throw IllegalArgumentException("unknown CallbackContent kind $kind")
        }
    }
}
