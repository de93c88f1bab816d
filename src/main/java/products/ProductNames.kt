package products

import androidx.annotation.StringRes
import app.productui.productNameRes
import com.bravenex.xlockprotocol.dto.XLProduct

/** The string resource of [product]'s name (its productNameRes). */
@StringRes
fun productNameRes(product: XLProduct): Int = product.productNameRes()
