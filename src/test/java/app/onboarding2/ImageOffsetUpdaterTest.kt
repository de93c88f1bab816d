/*
 * Checks that ImageOffsetUpdater writes a capped zoom and a bounded pan into the mutable scale and
 * offset states it is handed, which the test then reads back.
 */
package app.onboarding2

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageOffsetUpdaterTest {

    /**
     * Both the Dp sizes and the pixel constraints say 200 by 100, so the expected bounds hold
     * whichever pair the updater reads.
     */
    private val box = object : BoxWithConstraintsScope {
        override val constraints = Constraints(0, 200, 0, 100)
        override val minWidth: Dp = 0.dp
        override val maxWidth: Dp = 200.dp
        override val minHeight: Dp = 0.dp
        override val maxHeight: Dp = 100.dp
        override fun Modifier.align(alignment: Alignment): Modifier = this
        override fun Modifier.matchParentSize(): Modifier = this
    }

    @Test
    fun zoomIsClampedToThreeAndPanToTheGainedHalfSize() {
        val scale = mutableFloatStateOf(1.5f)
        val offset = mutableStateOf<Any?>(Offset(0f, 0f))

        ImageOffsetUpdater(box, scale, offset, 0).invoke(2f, Offset(100f, -80f), Unit)

        // 1.5 * 2 = 3; the pan (scaled by 3) may reach (3 - 1) * 200 / 2 = 200 and (3 - 1) * 100 / 2 = 100.
        assertEquals(3f, scale.floatValue)
        // Scaled by 3, the pan of 100 and -80 becomes 300 and -240, past both limits, so each
        // lands on its bound with its sign kept.
        assertEquals(Offset(200f, -100f), offset.value)
    }
}
