/*
 * Maps each product to its display name string and icon drawable, marks which products are locks,
 * and decides from a serial whether forced disconnect is offered. None of the when expressions has
 * an else branch, so a product type they do not cover stops the code from compiling.
 */
package app.productui

import androidx.annotation.DrawableRes
import com.bravenex.ralsarix.R
import com.bravenex.xlockprotocol.dto.ProductCapabilities
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLSerial

fun XLProduct.productNameRes() = when (this) {
    XLProduct.SmartX7940 -> R.string.smartx_7940
    XLProduct.SmartX8078 -> R.string.smartx_8078
    XLProduct.SmartX6500A -> R.string.smartx_6500a
    XLProduct.SmartX770A -> R.string.smartx_770a
    XLProduct.Cfa4100 -> R.string.cfa_4100
    XLProduct.Cfa3100 -> R.string.cfa_3100
    XLProduct.LanlaVel -> R.string.key_garage
    XLProduct.Fca4100 -> R.string.fca_4100
    XLProduct.Cylinder -> R.string.smartx_cylinder
    XLProduct.RalsaRix -> R.string.splice_lock
    // Both bridge models share one generic name string.
    XLProduct.Cfw4100,
    XLProduct.Cfw3100 -> R.string.cfw_xxxx
    XLProduct.SmartXRemote -> R.string.smartx_remote
    // Shares the remote name with SmartXRemote, though the two get different icons.
    XLProduct.HandTransmitter -> R.string.smartx_remote
    XLProduct.Keypad -> R.string.keypad
    XLProduct.FingerScanner -> R.string.finger_scanner
    XLProduct.Unknown -> R.string.unknown_device
    XLProduct.Everox -> R.string.everox
    XLProduct.SmartX6000A -> R.string.smartx_6000a
    XLProduct.SmartX6000AFP -> R.string.smartx_6000afp
}

@DrawableRes
fun XLProduct.productIconRes(): Int {
    return when (this) {
        XLProduct.SmartX7940 -> R.drawable.smartx_7940

        XLProduct.SmartX8078 -> R.drawable.smartx_8078

        // These three models share one icon.
        XLProduct.SmartX6500A, XLProduct.SmartX6000A, XLProduct.SmartX6000AFP -> R.drawable.three_in_one

        XLProduct.SmartX770A -> R.drawable.smartx_770

        XLProduct.Cfa4100 -> R.drawable.cfa

        XLProduct.Cfa3100 -> R.drawable.cfa_3100

        XLProduct.LanlaVel -> R.drawable.key_garage

        XLProduct.Fca4100 -> R.drawable.fca_logo

        XLProduct.Cylinder -> R.drawable.cylinder

        XLProduct.RalsaRix -> R.drawable.splice_lock

        XLProduct.SmartXRemote -> R.drawable.remote_mini

        XLProduct.HandTransmitter -> R.drawable.remote

        XLProduct.FingerScanner -> R.drawable.smart_finger

        XLProduct.Keypad -> R.drawable.smartx_2000

        // Unknown products fall back to the smartx_770 drawable.
        XLProduct.Unknown -> R.drawable.smartx_770

        XLProduct.Cfw4100, XLProduct.Cfw3100 -> R.drawable.cfw

        XLProduct.Everox -> R.drawable.everox

    }
}

/**
 * True only for the eight models in the first branch; every other product, including Unknown, is
 * false.
 */
fun XLProduct.isLockProduct(): Boolean = when (this) {
    XLProduct.RalsaRix, XLProduct.SmartX770A, XLProduct.SmartX7940, XLProduct.SmartX8078, XLProduct.Everox, XLProduct.SmartX6500A, XLProduct.SmartX6000A, XLProduct.SmartX6000AFP -> true
    XLProduct.LanlaVel, XLProduct.Cfa4100, XLProduct.Cfa3100, XLProduct.Fca4100, XLProduct.Cylinder, XLProduct.SmartXRemote, XLProduct.HandTransmitter, XLProduct.FingerScanner, XLProduct.Keypad, XLProduct.Unknown, XLProduct.Cfw4100, XLProduct.Cfw3100 -> false
}

/**
 * Resolves the product from the serial string itself, so it works on a raw serial without a parsed
 * code. The is checks exclude any Accessory or Bridge subtype. For SmartX6500A, SmartX770A,
 * SmartX7940 and SmartX8078, the answer comes from isSmartXV2 on the same serial. For example, a
 * serial that resolves to SmartX7940 is enabled only when isSmartXV2 returns true.
 */
inline val String.isForcedDisconnectEnabled: Boolean get() {
    return when (XLSerial.resolveProduct(this)) {
        is XLProduct.Accessory -> false
        is XLProduct.Bridge -> false
        XLProduct.Cfa3100 -> true
        XLProduct.Cfa4100 -> true
        XLProduct.Cylinder -> true
        XLProduct.Everox -> true
        XLProduct.Fca4100 -> true
        XLProduct.LanlaVel -> true
        XLProduct.SmartX6000A -> true
        XLProduct.SmartX6000AFP -> true
        XLProduct.SmartX6500A -> ProductCapabilities.isSmartXV2(this)
        XLProduct.SmartX770A -> ProductCapabilities.isSmartXV2(this)
        XLProduct.SmartX7940 -> ProductCapabilities.isSmartXV2(this)
        XLProduct.SmartX8078 -> ProductCapabilities.isSmartXV2(this)
        XLProduct.RalsaRix -> true
        XLProduct.Unknown -> false
    }
}
