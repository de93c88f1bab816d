package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bravenex.xlockprotocol.dto.XLProduct

/**
 * The product helpers of ProductComposables.kt under the names the screens and jobs call them by:
 * from Kotlin as ProductComposables.toProduct(serial), from Java as static methods.
 */
object ProductComposables {

    /** The product a serial number belongs to (String.toProduct). */
    @JvmStatic
    fun toProduct(productNumber: String): XLProduct = productNumber.toProduct()

    /** The same conversion, as the scan log names it. */
    @JvmStatic
    fun productOf(serial: String): XLProduct = serial.toProduct()

    @Composable
    @JvmStatic
    fun ProductHeader(headline: String, product: XLProduct, modifier: Modifier) =
        app.ui3.ProductHeader(headline, product, modifier)

    @Composable
    @JvmStatic
    fun ProductListItem(title: String, subtitle: String, product: XLProduct, onClick: () -> Unit) =
        app.ui3.ProductListItem(title, subtitle, product, onClick)
}
