/*
 * Returns a composable that shows a full-width picture of an accessory product. HandTransmitter
 * gets the hand transmitter image, and every other product, Keypad included, gets the keypad
 * image.
 */
package accessory.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.bravenex.ralsarix.R
import com.bravenex.xlockprotocol.dto.XLProduct

fun ProductIconContent(product: XLProduct): @Composable () -> Unit = {
    val imageRes = remember(product) {
        // remember keyed on product keeps the resource id stable across recompositions. The same
        // id is also the AsyncImage placeholder, so the picture is painted before Coil finishes
        // loading.
        when (product) {
            XLProduct.Keypad -> R.drawable.keypad_red
            XLProduct.HandTransmitter -> R.drawable.hand_transmitter
            else -> R.drawable.keypad_red
        }
    }

    AsyncImage(
        model = imageRes,
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        placeholder = painterResource(imageRes),
        contentScale = ContentScale.Fit,
    )
}
