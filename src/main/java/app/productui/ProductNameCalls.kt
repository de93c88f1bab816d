package app.productui

import com.bravenex.xlockprotocol.dto.XLProduct

/** [productNameRes] in the call form that the reset and access screens use: the product as argument. */
fun productNameRes(product: XLProduct): Int = product.productNameRes()

/** The product's name resource as a property (the bridge wizard's pairing job reads product.productNameRes). */
val XLProduct.productNameRes: Int get() = productNameRes()
