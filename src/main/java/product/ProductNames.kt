package product

import androidx.annotation.StringRes
import app.productui.productNameRes
import com.bravenex.xlockprotocol.dto.XLProduct

/** Product names in the form the keypad code share action reads them (ProductNames.nameRes). */
object ProductNames {
    /** The string resource of [product]'s name (its productNameRes). */
    @StringRes
    fun nameRes(product: XLProduct): Int = product.productNameRes()
}
