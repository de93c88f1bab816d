package app.ui.screens2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.resetlock.ResetLockContent
import com.bravenex.xlockprotocol.dto.XLProduct
import components.Widgets

/**
 * The content of the reset screen's product card (ResetProductContent.ProductCard's surface frame):
 * the product's picture, the reset headline over its [name], the description (the accessory-lock
 * text when [isAccessoryLock]) and the reset button, which calls [onClick].
 */
class ResetLockCardContent(
    private val product: XLProduct,
    private val name: String,
    private val isAccessoryLock: Boolean,
    private val onClick: () -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = Widgets.show(composer) {
        with(scope) { ResetLockContent(product, name, isAccessoryLock, onClick) }
    }
}
