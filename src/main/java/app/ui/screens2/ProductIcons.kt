package app.ui.screens2

import app.productui.productIconRes
import com.bravenex.xlockprotocol.dto.XLProduct

/** The drawable of [product]'s icon (XLProduct.productIconRes). */
fun iconForProduct(product: XLProduct): Int = product.productIconRes()
