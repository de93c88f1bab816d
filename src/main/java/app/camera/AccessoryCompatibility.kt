/*
 * Decides whether a lock product can pair with an accessory product, using a fixed table in
 * isCompatible. Both entry points first reduce serials to XLProduct values through
 * XLSerial.resolveProduct and then ask isCompatible: hasCompatibleAccessory tests the lock's own
 * serial against four accessory types, while areCompatible compares two given serials.
 */
package app.camera

import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLSerial

/**
 * True if the lock's product accepts at least one of these four accessories. Cfw4100 is not in the
 * list, so a LanlaVel lock always yields false here.
 */
fun LockDto.hasCompatibleAccessory(): Boolean {

    val xlSerial = xlUser.serial

    val accessoryProducts = listOf(
        XLProduct.SmartXRemote,
        XLProduct.HandTransmitter,
        XLProduct.Keypad,
        XLProduct.FingerScanner
    )

    val lockProduct = XLSerial.resolveProduct(xlSerial)

    // forEach is inline, so the return true inside the lambda returns from hasCompatibleAccessory
    // and stops at the first accessory that matches.
    accessoryProducts.forEach { accessory ->
        if (isCompatible(lockProduct, accessory)) {
            return true
        }
    }
    return false
}

/**
 * Products not listed in the when, including accessory types passed as the lock, give false. A
 * listed lock whose test fails falls through to the final return false. For example, Everox with
 * Keypad gives true, while SmartX6500A with Keypad enters its branch, fails the remote test and
 * gives false.
 */
fun isCompatible(lockProduct: XLProduct, accessoryProduct: XLProduct): Boolean {
    when (lockProduct) {
        XLProduct.SmartX770A, XLProduct.SmartX7940, XLProduct.SmartX8078, XLProduct.SmartX6500A, XLProduct.SmartX6000A, XLProduct.SmartX6000AFP -> {
            if (accessoryProduct == XLProduct.SmartXRemote) {
                return true
            }
        }

        XLProduct.Everox -> {
            if (accessoryProduct == XLProduct.SmartXRemote || accessoryProduct == XLProduct.HandTransmitter || accessoryProduct == XLProduct.FingerScanner || accessoryProduct == XLProduct.Keypad) {
                return true
            }
        }

        XLProduct.LanlaVel -> {
            if (accessoryProduct == XLProduct.Cfw4100) {
                return true
            }
        }

        XLProduct.Cylinder -> {
            // Cylinder is the only listed lock that accepts all five accessory types tested here.
            if (accessoryProduct == XLProduct.FingerScanner || accessoryProduct == XLProduct.HandTransmitter || accessoryProduct == XLProduct.Keypad || accessoryProduct == XLProduct.Cfw4100 || accessoryProduct == XLProduct.SmartXRemote) {
                return true
            }
        }

        XLProduct.Fca4100, XLProduct.Cfa3100, XLProduct.Cfa4100 -> {
            if (accessoryProduct == XLProduct.FingerScanner || accessoryProduct == XLProduct.HandTransmitter || accessoryProduct == XLProduct.Keypad || accessoryProduct == XLProduct.Cfw4100) {
                return true
            }
        }
        else -> return false
    }
    return false
}

/**
 * Argument order matters, because the table is keyed by the lock's product; swapping the two
 * serials looks up the accessory as if it were a lock.
 */
fun areCompatible(lockSerial: String, accessorySerial: String): Boolean {

    val accessoryProduct = XLSerial.resolveProduct(accessorySerial)
    val product = XLSerial.resolveProduct(lockSerial)
    return isCompatible(product, accessoryProduct)
}
