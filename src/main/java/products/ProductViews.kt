package products

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.productui.productIconRes
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.xlockprotocol.dto.XLProduct
import components.Widgets

/** A product screen's state: the [lock] whose product is shown. */
data class ProductState(val lock: LockDto)

/** What a product screen says about the product: a [title] over its [description]. */
data class ProductInfo(val title: String, val description: String? = null)

/** The head of a product screen. */
object ProductViews {
    /** The product's icon and name, then [info]'s title and description. */
    fun productHeader(info: ProductInfo, product: XLProduct, modifier: Modifier?, composer: Composer, changed: Int) =
        Widgets.show(composer) {
            Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Image(painterResource(product.productIconRes()), null, Modifier.size(96.dp))
                Text(stringResource(productNameRes(product)), style = MaterialTheme.typography.titleMedium)
                Text(info.title, style = MaterialTheme.typography.titleLarge)
                info.description?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
            }
        }
}
