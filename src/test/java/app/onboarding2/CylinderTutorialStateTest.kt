package app.onboarding2

import com.bravenex.ralsarix.screen.tutorial.cylinder.CylinderType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CylinderTutorialStateTest {

    @Test
    fun outsideLengthIsBandedByCylinderType() {
        assertEquals(20, CylinderTutorialState("50", "", CylinderType.CYLINDER21).outsideLevel())
        assertEquals(-1, CylinderTutorialState("50", "", CylinderType.CYLINDER31).outsideLevel())
        assertEquals(10, CylinderTutorialState("43", "", CylinderType.CYLINDER31).outsideLevel())
        assertEquals(-1, CylinderTutorialState("28", "", CylinderType.CYLINDER31).outsideLevel())
    }

    @Test
    fun insideLengthOutsideTheBandsOrNotANumberIsRefused() {
        assertEquals(0, CylinderTutorialState("", "1", CylinderType.CYLINDER31).insideLevel())
        assertEquals(5, CylinderTutorialState("", "36", CylinderType.CYLINDER31).insideLevel())
        assertEquals(-1, CylinderTutorialState("", "44", CylinderType.CYLINDER31).insideLevel())
        assertEquals(-1, CylinderTutorialState("", "abc", CylinderType.CYLINDER31).insideLevel())
    }
}
