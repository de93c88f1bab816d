package app.lock.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.productui.productIconRes
import app.ui3.ProductComposables
import com.bravenex.xlockprotocol.dto.XLProduct
import components.Widgets

/**
 * A product's list row in the form the bridge list (BridgeListSection) calls it: the product's icon
 * and [title]; [modifier] carries the row's click. The caller's composer and flags come last.
 */
fun ProductComposables.ProductListItem(title: String, product: XLProduct, modifier: Modifier, composer: Composer, changed: Int) =
    Widgets.show(composer) {
        Row(
            modifier.fillMaxWidth().heightIn(min = 72.dp).padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(product.productIconRes()), contentDescription = null)
            Spacer(Modifier.width(16.dp))
            Text(title, style = MaterialTheme.typography.titleMedium)
        }
    }
