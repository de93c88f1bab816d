@file:JvmName("ProductNameCalls")

package app.productui

import com.bravenex.xlockprotocol.dto.XLProduct

/** The product's name resource, in the call form the set-up screens use: productNameRes(product). */
fun productNameRes(product: XLProduct): Int = product.productNameRes()
