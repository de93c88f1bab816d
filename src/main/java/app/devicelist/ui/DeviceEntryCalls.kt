package app.devicelist.ui

import app.detail.Device
import app.ui3.ProductComposables
import com.bravenex.xlockprotocol.dto.XLProduct

/** A device list entry with its product named product, as loadDevices builds them. */
internal fun Device(id: String, name: String, product: XLProduct): Device =
    Device(id = id, name = name, xlProduct = product)

/** The product of a serial, with the argument named productId as loadDevices names it. */
internal fun ProductComposables.toProduct(productId: String): XLProduct = toProduct(productNumber = productId)
