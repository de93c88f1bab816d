/*
 * Provides two shared composable content blocks selected by an integer type. Type 0 shows a
 * full-width lock image inside an animated visibility scope, and any other type is an empty column
 * body that emits nothing. Callers reuse the two companion instances.
 */
package app.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.bravenex.ralsarix.R

/**
 * Full-width lock image with 40 dp of padding on every side and no content description.
 */
private val lockIcon: @Composable () -> Unit = {
    Image(painterResource(R.drawable.ic_lock), null, Modifier.fillMaxWidth().padding(40.dp))
}

class ComposeContentHolder(private val contentType: Int) :
    Function3<Any?, Composer, Int, Unit> {

    companion object {
        val animatedIcon = ComposeContentHolder(0)
        val placeholder = ComposeContentHolder(1)
    }

    /**
     * @param p1 (AnimatedVisibilityScope | ColumnScope)?
     * @param p2 Composer
     * @param p3 Int
     */
    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        // Any contentType other than 0 takes the else branch, so placeholder and any unknown value
        // draw nothing. In either branch, a null or differently typed p1 makes the cast throw.
        when (contentType) {
            0 -> {
                val animatedVisibilityScope = p1 as AnimatedVisibilityScope
                @Suppress("UNCHECKED_CAST")
                (lockIcon as (Composer, Int) -> Unit)(p2, 0)
            }
            else -> {
                val columnScope = p1 as ColumnScope
                // The group is skipped only when p3 and 17 equals 16 and the composer is skipping.
                // For example, p3 = 16 may skip, while p3 = 17 or 0 falls through.
                if ((p3 and 17) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                }
            }
        }
    }
}
