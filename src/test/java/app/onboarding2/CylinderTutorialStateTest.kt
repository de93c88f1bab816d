/*
 * Pins how CylinderTutorialState maps outside and inside lengths, given as text, to levels for a
 * cylinder type. -1 marks lengths outside the supported bands or text that is not a number. It
 * also checks that createExtensionPages titles an outside-only extension differently from an
 * inside-only one.
 */
package app.onboarding2

import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.screen.tutorial.cylinder.CylinderType
import com.bravenex.ralsarix.screen.tutorial.cylinder.createExtensionPages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CylinderTutorialStateTest {

    @Test
    fun outsideLengthIsBandedByCylinderType() {
        // The same length of 50 is accepted for CYLINDER21 but refused for CYLINDER31, so the
        // bands depend on the type.
        assertEquals(20, CylinderTutorialState("50", "", CylinderType.CYLINDER21).outsideLevel())
        assertEquals(-1, CylinderTutorialState("50", "", CylinderType.CYLINDER31).outsideLevel())
        assertEquals(10, CylinderTutorialState("43", "", CylinderType.CYLINDER31).outsideLevel())
        // For CYLINDER31, 43 maps to 10, while 28 and 50 both fall outside the accepted bands.
        assertEquals(-1, CylinderTutorialState("28", "", CylinderType.CYLINDER31).outsideLevel())
    }

    @Test
    fun insideLengthOutsideTheBandsOrNotANumberIsRefused() {
        assertEquals(0, CylinderTutorialState("", "1", CylinderType.CYLINDER31).insideLevel())
        // Inside lengths have their own bands: 1 gives 0 and 36 gives 5, while 44 and non-numeric
        // text are refused.
        assertEquals(5, CylinderTutorialState("", "36", CylinderType.CYLINDER31).insideLevel())
        assertEquals(-1, CylinderTutorialState("", "44", CylinderType.CYLINDER31).insideLevel())
        assertEquals(-1, CylinderTutorialState("", "abc", CylinderType.CYLINDER31).insideLevel())
    }

    @Test
    fun outsideOnlyExtensionIsNotToldAsInside() {
        // Reads the first page's headline as a plain Text.String; the cast fails if it is another
        // kind of Text.
        fun title(inside: Int?, outside: Int?) =
            (createExtensionPages(RuntimeEnvironment.getApplication(), inside, outside)[0].headline as Text.String).message.toString()
        // Moving the same value from one parameter to the other must change the title.
        assertNotEquals(title(10, null), title(null, 10))
    }
}
