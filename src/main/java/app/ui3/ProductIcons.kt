package app.ui3

import com.bravenex.xlock.R
import devices.DeviceModel

import product.ProductType

public fun ProductType.getIconResource(): Int {
    val type = this
    // The when covers every enum constant with no else, so adding a ProductType fails to compile
    // until it is mapped here. Several types share one drawable.
    return when (type) {
        ProductType.XLock -> R.drawable.ic_product_xlock_default
        ProductType.AboHomeLock -> R.drawable.ic_product_mysmartblue
        ProductType.AboHomeBox -> R.drawable.ic_product_concierge
        ProductType.XLockMeterKit -> R.drawable.ic_product_metermodule
        ProductType.BridgeWithMagnet -> R.drawable.ic_product_mysmartblue
        ProductType.BridgeWithoutMagnet -> R.drawable.ic_product_xlock_default
        ProductType.SolarModule -> R.drawable.ic_product_solarmodule
        ProductType.XMeterModule -> R.drawable.ic_product_solarmodule
        ProductType.XPressModule -> R.drawable.ic_product_xpressmodule
    }
}

/**
 * The icon lookup as the camera list calls it (PinScreens: `PackedColors.getIconResource(model)`): the
 * camera models and the icon families stand in the same order, so a model takes the icon of the
 * family at its position.
 */
object PackedColors {
    fun getIconResource(model: DeviceModel): Int = ProductType.entries[model.ordinal].getIconResource()
}
