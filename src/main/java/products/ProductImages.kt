package products

import androidx.annotation.DrawableRes
import app.productui.productIconRes
import com.bravenex.xlockprotocol.dto.XLProduct

/** The product pictures under the name the bridge details screen reads them by. */
object ProductImages {
    /** The picture of [product] (the product's own picture, as product.productImageRes gives it). */
    @DrawableRes
    fun imageRes(product: XLProduct): Int = product.productIconRes()
}
