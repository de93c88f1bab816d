package app.lock.ui3

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IconResolverActionTest {

    private fun slider(value: Int) = SliderState(value, 0..100, 10) { "$it %" }

    @Test
    fun snappingRoundsTheValueToTheNearestStep() {
        val state = slider(47)
        assertEquals(50f, IconResolverAction(state, 1).invoke())
        assertEquals(47, state.valueState.intValue)
        IconResolverAction(state, 0).invoke()
        assertEquals(50, state.valueState.intValue)
    }

    @Test
    fun iconIdDependsOnZeroAndTheNinetyThreshold() {
        assertEquals(2131231592, IconResolverAction(slider(0), 3).invoke())
        assertEquals(2131231593, IconResolverAction(slider(90), 3).invoke())
        assertEquals(2131231591, IconResolverAction(slider(91), 3).invoke())
        assertEquals(2131231593, IconResolverAction(slider(0), 2).invoke())
    }
}
