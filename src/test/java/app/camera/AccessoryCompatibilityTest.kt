/*
 * Checks areCompatible(lock, accessory), which decides from two serial strings whether an
 * accessory pairs with a lock. The serials differ only in the code segments after the prefix, so
 * each pair isolates one lock kind and one accessory kind. The second test shows that the order of
 * the arguments matters.
 */
package app.camera

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccessoryCompatibilityTest {

    // family, model and variant codes as XLSerial reads them
    private val smartX = "XX01010000"
    private val lanlaVel = "XX02050000"
    private val cylinder = "XX02080000"
    private val keypad = "XX02020000"
    private val cfw4100 = "XX02070010"

    @Test
    fun lockSerialDecidesWhichAccessoriesPair() {
        // The results line up with the pairs: the keypad pairs with the cylinder but not with
        // smartX or lanlaVel, and cfw4100 pairs with both lanlaVel and the cylinder.
        assertEquals(
            listOf(false, true, true, false, true),
            listOf(smartX to keypad, cylinder to keypad, lanlaVel to cfw4100, lanlaVel to keypad, cylinder to cfw4100)
                .map { (lock, accessory) -> areCompatible(lock, accessory) },
        )
    }

    @Test
    fun accessoryAndLockArgumentsAreNotInterchangeable() {
        assertEquals(true, areCompatible(cylinder, keypad))
        assertEquals(false, areCompatible(keypad, cylinder))
    }
}
