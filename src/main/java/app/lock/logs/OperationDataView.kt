/*
 * Draws a lock's operation counters as a card. OperationDataCard decides which counters apply to
 * the given product and puts one OperationValueRow for each shown counter in a padded column on
 * the card background. Each row shows its number as text above its label. A count of zero is still
 * shown, since only null hides a counter.
 */
package app.lock.logs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui4.TintedIcon
import com.bravenex.xlockprotocol.dto.XLProduct
import ui.theme.ColorPalette

@Composable
fun OperationValueRow(
    value: String, label: String, modifier: Modifier
) {
    // The caller's modifier is used twice, with 58 dp horizontal padding on the outer TintedIcon
    // and without padding on the inner Column, so whatever it holds, such as the weight the card
    // passes, is set on both.
    TintedIcon(
        modifier = modifier.padding(horizontal = 58.dp),
        content = {
            Column(modifier = modifier) {
                Text(text = value)
                Text(text = label)
            }
        }
    )
}

// Nothing is shown when none of the counters is known.
@Composable
fun OperationDataCard(
    operationData: OperationData,
    xlProduct: XLProduct,
    modifier: Modifier = Modifier,
) {
    if (operationData.opened != null || operationData.unlocked != null || operationData.locked != null) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(
                    color = ColorPalette.cardBackground,
                    shape = RectangleShape
                )
                .padding(
                    horizontal = 16.dp,
                    vertical = 30.dp
                ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The label for opened depends on the product: Cylinder has its own text, and every
            // other product shares one.
            if (operationData.opened != null) {
                OperationValueRow(
                    operationData.opened.toString(),
                    when (xlProduct) {
                        XLProduct.Cylinder -> stringResource(2131821663)

                        else -> stringResource(2131821687)
                    },
                    modifier = Modifier.weight(1f)
                )
            }
            if (operationData.unlocked != null) {
                OperationValueRow(
                    operationData.unlocked.toString(),
                    stringResource(2131821913),
                    modifier = Modifier.weight(1f)
                )
            }

            // Locked is left out for Cylinder and Everox even when its count is known; for
            // example, OperationData(3, null, 5) on a Cylinder shows only the row reading 3.
            if (operationData.locked != null &&
                xlProduct != XLProduct.Cylinder &&
                xlProduct != XLProduct.Everox
            ) {
                OperationValueRow(
                    operationData.locked.toString(),
                    stringResource(2131821485),
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}
