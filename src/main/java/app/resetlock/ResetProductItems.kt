package app.resetlock

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui3.ProductListItem
import com.bravenex.ralsarix.R
import com.bravenex.xlockprotocol.dto.XLProduct

// The product rows of the settings reset screen (resetStateContent): the lock's product with its
// name before the reset, and after it the account's name and the button that leaves the screen.

/** The product being reset, with the lock's name. */
@Composable
internal fun ProductItem(product: XLProduct, name: String) =
    ProductListItem(title = name, subtitle = "", product = product, onClick = {})

/** The reset product with the lock's name and the account's name, and the done button. */
@Composable
internal fun ProductDetailItem(product: XLProduct, name: String, accountName: String, onButtonClick: () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        ProductListItem(title = name, subtitle = accountName, product = product, onClick = {})
        Button(onClick = onButtonClick, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.done))
        }
    }
}

/** The done button after the settings reset (ScreenState2.Complete): the screen goes. */
internal fun ResetConfigViewModel.onButtonClick() {
    appNavigator.dispatchPop(null)
}
