package product

import androidx.annotation.DrawableRes
import app.productui.productIconRes
import com.bravenex.xlockprotocol.dto.XLProduct

/** The picture of [product] that the lock status box shows (the product's own picture). */
@DrawableRes
fun productImageRes(product: XLProduct): Int = product.productIconRes()
