package app.product.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.productui.productNameRes
import com.bravenex.xlockprotocol.dto.XLProduct
import components.Widgets

/** The product cards that the restart block app.lock.ui2.BoolComposeLambda (kind 2) composes again. */
object ProductCardComposables {
    /** A full-width card naming [product], outlined in the primary colour while [selected]; a tap runs [onClick]. */
    @JvmStatic
    fun ProductCard(product: XLProduct, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        Widgets.show(composer) {
            val border = if (selected) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else BorderStroke(1.dp, MaterialTheme.colorScheme.outline)
            OutlinedCard(onClick, Modifier.fillMaxWidth(), border = border) {
                Text(stringResource(productNameRes(product)), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
            }
        }
}
