/*
 * Lays out a product's reset screen in a column. It shows the product image under the top bar, a
 * headline with the given name, a description chosen by product kind and lock type, a titled
 * message naming the product, and the reset button. The caller supplies the click handler. The
 * only state kept here is the remembered image id.
 */
package app.resetlock

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.productui.productNameRes
import ui.theme.LocalInsets as LocalDimensions
import app.ui4.AnnotatedText
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnWeightSpacer
import app.ui4.HeadlineWithSubtitle
import app.ui4.RowSpacer
import app.ui4.TextButton
import app.ui4.TitledMessage
import app.ui4.TopAppBarDefault
import app.ui3.annotatedStringResource
import coil.compose.AsyncImage
import com.bravenex.ralsarix.R
import com.bravenex.xlockprotocol.dto.XLProduct

@Composable
fun ColumnScope.ResetLockContent(
    product: XLProduct,
    productName: String,
    isAccessoryLock: Boolean,
    onButtonClick: () -> Unit
) {
    // drawable shown for the product at the top of the screen
    val productRes = remember(product) {
        // RalsaRix and Unknown reuse the same image id as LanlaVel. SmartX6000A and
        // SmartX6000AFP share one id, and so do Cfw3100 and Cfw4100.
        when (product) {
            // The when is an expression over every product, so adding a product means adding a
            // branch here or compilation fails.
            XLProduct.Cfa3100 -> 2131231501
            XLProduct.Cfa4100 -> 2131231505
            XLProduct.Cylinder -> 2131231513
            XLProduct.Everox -> 2131231521
            XLProduct.Fca4100 -> 2131231526
            XLProduct.LanlaVel -> 2131231535
            XLProduct.SmartX6000A, XLProduct.SmartX6000AFP -> 2131231458
            XLProduct.SmartX6500A -> 2131231464
            XLProduct.SmartX770A -> 2131231466
            XLProduct.SmartX7940 -> 2131231469
            XLProduct.SmartX8078 -> 2131231473
            XLProduct.FingerScanner -> 2131231568
            XLProduct.HandTransmitter -> 2131231587
            XLProduct.Keypad -> 2131231538
            XLProduct.SmartXRemote -> 2131231553
            XLProduct.Cfw3100, XLProduct.Cfw4100 -> 2131231493
            XLProduct.RalsaRix, XLProduct.Unknown -> 2131231535
        }
    }

    Box {
        // The same resource id serves as both model and placeholder painter, so the drawable is
        // shown while the loader resolves it. The image fills the width and is at least 264 dp
        // tall.
        AsyncImage(
            model = productRes,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().heightIn(min = 264.dp),
            placeholder = painterResource(productRes),
            contentScale = ContentScale.Fit
        )
        // Drawn after the image inside the Box, so the top bar overlays the image.
        TopAppBarDefault()
    }
    RowSpacer()
    HeadlineWithSubtitle(
        title = stringResource(R.string.RESET),
        subtitle = productName
    )
    ColumnHalfSpacer()

    // Accessory products get the configurator text. Any other product gets the accessory-lock text
    // when isAccessoryLock is true, and the plain reset text otherwise.
    val annotatedDescription = when (product) {
        is XLProduct.Accessory -> annotatedStringResource(R.string.RESET_LOCK_DESCRIPTION_CONFIGURATOR)

        else -> when {
            isAccessoryLock -> annotatedStringResource(R.string.RESET_LOCK_DESCRIPTION_ABUS_ACCESSORY_LOCK)
            else -> annotatedStringResource(R.string.RESET_LOCK_DESCRIPTION)
        }
    }

    AnnotatedText(
        text = annotatedDescription,
        modifier = Modifier.fillMaxWidth()
    )

    ColumnHalfSpacer()
    TitledMessage(
        title = stringResource(2131821101, stringResource(productNameRes(product))),
        modifier = Modifier.padding(horizontal = LocalDimensions.current.horizontalPadding)
    )
    RowSpacer(height = 32.dp)

    ColumnWeightSpacer()
    TextButton(
        text = stringResource(R.string.RESET),
        modifier = Modifier.padding(horizontal = LocalDimensions.current.horizontalPadding),
        onClick = onButtonClick
    )
}
