/*
 * Builds a full-width column for accessory connection help: an info card, a headline that depends
 * on the accessory product and names the bridge product, and a help button that calls onClick.
 * Like the other content builders, it returns the composable lambda instead of emitting it.
 */
package accessory.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R
import com.bravenex.xlockprotocol.dto.XLProduct
import app.ui3.InfoCard as AlertCard
import components.PrimaryButton
import components.SmallSpacer
import androidx.compose.material3.Text
import components.VerticalSpacer
import components.WeightSpacer
import products.productNameRes

fun ProductHeaderContent(
    product: XLProduct,
    bridgeProduct: XLProduct,
    onClick: () -> Unit,
): @Composable () -> Unit = {
    Column(modifier = Modifier.fillMaxWidth()) {
        AlertCard(
            title = stringResource(R.string.more_info),
            body = stringResource(R.string.screen_connect_details_electronic_lock_description),
            content = {},
        )
        SmallSpacer()

        // Keyed on product, so the resource is chosen again only when the product changes. Any
        // product other than HandTransmitter, including Keypad, gets the keypad headline.
        val headline = remember(product) {
            when (product) {
                XLProduct.Keypad -> R.string.screen_connect_details_headline_keypad
                XLProduct.HandTransmitter -> R.string.screen_connect_details_headline_transmitter
                else -> R.string.screen_connect_details_headline_keypad
            }
        }

        // The bridge product's name is resolved first and passed as the headline's format
        // argument.
        Text(
            text = stringResource(headline, stringResource(productNameRes(bridgeProduct))),
        )
        WeightSpacer()
        VerticalSpacer()
        PrimaryButton(
            text = stringResource(R.string.help),
            onClick = onClick,
        )
        VerticalSpacer()
    }
}
