package items

import androidx.compose.runtime.Composable
import app.ui3.ProductListItem
import app.ui3.toProduct
import com.bravenex.xlockprotocol.dto.XLProduct

/**
 * One product row of the available-accessories list (AccessoryListContent): the product's icon with
 * [label] and, when given, [secondaryLabel] below it (the card of app.ui3.ProductListItem). A row
 * without a secondary label shows none.
 */
@Composable
fun ProductItem(
    product: XLProduct,
    label: String,
    secondaryLabel: String?,
    onClick: () -> Unit,
) = ProductListItem(title = label, subtitle = secondaryLabel ?: "", product = product, onClick = onClick)

/** The product of an accessory's [productType] (its serial: String.toProduct), as the list rows show it. */
fun productOf(productType: String): XLProduct = productType.toProduct()
