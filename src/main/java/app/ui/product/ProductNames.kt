package app.ui.product

import app.productui.productNameRes
import com.bravenex.xlockprotocol.dto.XLProduct

/** The string resource of the product's name. */
val XLProduct.nameResId: Int get() = productNameRes()
