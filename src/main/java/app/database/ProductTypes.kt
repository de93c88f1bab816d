/*
 * Splits products into locks and everything else, where accessories, remotes and Unknown all count
 * as non-locks.
 */
package app.database

import com.bravenex.xlockprotocol.dto.XLProduct

fun XLProduct.isLockProduct(): Boolean {
    // There is no else branch, so if XLProduct gains a value, this when stops compiling until the
    // new value is classified here.
    return when(this) {
        XLProduct.SmartX770A -> true
        XLProduct.SmartX7940 -> true
        XLProduct.SmartX8078 -> true
        XLProduct.RalsaRix -> true
        XLProduct.Cylinder -> true
        XLProduct.LanlaVel -> true
        XLProduct.Everox -> true
        XLProduct.SmartX6500A -> true
        XLProduct.SmartX6000A -> true
        XLProduct.SmartX6000AFP -> true

        XLProduct.Fca4100 -> false
        XLProduct.Cfa4100 -> false
        XLProduct.Cfa3100 -> false
        XLProduct.Keypad -> false
        XLProduct.FingerScanner -> false
        XLProduct.HandTransmitter -> false
        XLProduct.SmartXRemote -> false
        XLProduct.Cfw3100 -> false
        XLProduct.Cfw4100 -> false
        XLProduct.Unknown -> false
    }
}
