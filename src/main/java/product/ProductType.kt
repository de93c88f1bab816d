package product

/**
 * The product families that have their own icon (PackedColors.getIconResource covers every one of
 * them, in this order).
 */
enum class ProductType {
    XLock,
    AboHomeLock,
    AboHomeBox,
    XLockMeterKit,
    BridgeWithMagnet,
    BridgeWithoutMagnet,
    SolarModule,
    XMeterModule,
    XPressModule,
}
