/*
 * Holds the hand transmitter picture as an explicit-composer slot: the lambda casts a composable
 * block to (Composer, Int) -> Unit and runs it in the caller's composer, passing 0 as its changed
 * flags.
 */
package transmitter

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R

/** The headline pieces of the hand transmitter's details (LockDetailsScreenKt.LockDetailsContent). */
object AlignmentX {
    /** The headline's picture: the hand transmitter. */
    @JvmField
    val defaultAlignment: (Composer, Int) -> Unit = { composer, _ ->
        @Suppress("UNCHECKED_CAST")
        (@Composable {
            // Drawn at a fixed 96 dp; with no content description, screen readers skip it.
            Image(painterResource(R.drawable.hand_transmitter), contentDescription = null, modifier = Modifier.size(96.dp))
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
