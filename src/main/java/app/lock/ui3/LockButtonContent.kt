/*
 * Supplies fixed slot contents for a lock control: two 40 dp padlock icons, one locked and one
 * open, as BoxScope lambdas, plus a track lambda that draws nothing.
 */
package app.lock.ui3

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R

object LockButtonContent {
    /**
     * The icon has a null contentDescription, so accessibility services get no label for it.
     */
    val lockButton: @Composable BoxScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_baseline_lock_24),
            contentDescription = null,
            modifier = Modifier.size(40.dp)
        )
    }

    /**
     * Uses the same 40 dp size as lockButton, so swapping the two keeps the slot the same size.
     */
    val unlockButton: @Composable BoxScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_baseline_lock_open_24),
            contentDescription = null,
            modifier = Modifier.size(40.dp)
        )
    }

    // Draws nothing on the track
    val trackContent: CanvasDrawScope.(Offset, Color) -> Unit = { _, _ ->
    }
}
