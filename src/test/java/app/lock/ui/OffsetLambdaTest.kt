/*
 * Checks OffsetLambda's vertical offset from a 400 px top inset at density 1, a fraction state and
 * a value of 20.
 */
package app.lock.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import org.junit.Assert.assertEquals
import org.junit.Test

class OffsetLambdaTest {

    @Test
    fun offsetFollowsTopInsetAndClampsAtZero() {
        val density = Density(1f)
        val insets = WindowInsets(0, 400, 0, 0)

        // 280 matches 400 × (1 − 0.25) − 20; the same formula at fraction 1 gives −20, which must
        // clamp to 0.
        assertEquals(IntOffset(0, 280), OffsetLambda(insets, density, mutableStateOf(0.25f), 20)(density))
        assertEquals(IntOffset(0, 0), OffsetLambda(insets, density, mutableStateOf(1f), 20)(density))
    }
}
