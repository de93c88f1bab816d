package app.product

import com.bravenex.xlockprotocol.dto.XLProduct

/** Whether [accessoryProduct] can be used with this lock product (the table of app.camera.isCompatible). */
fun XLProduct.isCompatible(accessoryProduct: XLProduct): Boolean = app.camera.isCompatible(this, accessoryProduct)
