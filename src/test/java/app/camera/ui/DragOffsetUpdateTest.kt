package app.camera.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DragOffsetUpdateTest {

    // a 1000 x 600 view, packed as x in the high and y in the low 32 bits
    private val viewSize = (1000f.toRawBits().toLong() shl 32) or (600f.toRawBits().toLong() and 0xFFFFFFFFL)

    @Test
    fun zoomedImagePansOnlyAsFarAsItsOverflow() {
        val scale = mutableStateOf(1f)
        val offset = mutableStateOf(Offset.Zero)
        val update = DragOffsetUpdate(scale, offset, Ref.LongRef(), viewSize)

        update(Offset.Zero, Offset(100f, 10f), 5f)

        // zoom stops at 3x; the pan is scaled by it and held inside +-(size * 2 / 2)
        assertEquals(3f, scale.value)
        assertEquals(Offset(300f, 30f), offset.value)
        update(Offset.Zero, Offset(1000f, -1000f), 1f)
        assertEquals(Offset(1000f, -600f), offset.value)
    }

    @Test
    fun atOneTimesTheImageIsRecentredAndPansAreSummed() {
        val scale = mutableStateOf(2f)
        val offset = mutableStateOf(Offset(50f, 50f))
        val last = Ref.LongRef()
        val update = DragOffsetUpdate(scale, offset, last, viewSize)

        update(Offset.Zero, Offset(4f, 6f), 0.25f)
        update(Offset.Zero, Offset(1f, 1f), 1f)

        assertEquals(Offset.Zero, offset.value)
        assertEquals(Offset(5f, 7f), Offset(last.element))
    }
}
