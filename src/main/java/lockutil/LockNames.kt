package lockutil

import com.bravenex.xlockprotocol.dto.XLProduct

// Lock naming and capability helpers of the device detail screen (app/abus/ui2's LockDetailContent).

/** The lock name as the name field and the name row show it: on one line, as the lock stores it. */
fun formatLockName(name: String): String = name.replace('\n', ' ')

/** Whether [product] is a lock that can unlock keyless (hands-free) as the phone comes near. */
fun supportsKeyless(product: XLProduct): Boolean = when (product) {
    XLProduct.SmartX770A, XLProduct.SmartX7940, XLProduct.SmartX8078, XLProduct.SmartX6500A,
    XLProduct.SmartX6000A, XLProduct.SmartX6000AFP, XLProduct.Cylinder, XLProduct.Everox,
    XLProduct.Cfa3100, XLProduct.Cfa4100, XLProduct.Fca4100, XLProduct.LanlaVel -> true
    else -> false
}
