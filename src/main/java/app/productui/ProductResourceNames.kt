package app.productui

import androidx.annotation.StringRes
import com.bravenex.xlockprotocol.dto.XLProduct

/**
 * The product resources under the object name that Kotlin written Java-style calls them through
 * (`ProductResources.nameRes(product)`: a file facade can't be named from Kotlin).
 */
object ProductResources {
    /** The string resource of [product]'s name. */
    @StringRes
    fun nameRes(product: XLProduct): Int = product.productNameRes()

    /** The string resource of [product]'s name. */
    @StringRes
    fun productNameRes(product: XLProduct): Int = product.productNameRes()

    /** The same, under the facade's getter name that LockProductScreens calls. */
    @StringRes
    fun getProductNameRes(product: XLProduct): Int = productNameRes(product)
}
