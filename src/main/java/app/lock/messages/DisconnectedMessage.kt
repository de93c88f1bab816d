package app.lock.messages

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.bravenex.xlockprotocol.dto.XLProduct
import product.productImageRes

/** The picture of [product] (its drawable resource) that the disconnected message shows. */
fun getProductImage(product: XLProduct): Int = productImageRes(product)

/**
 * What the lock screen shows while the lock is not connected: the product's picture
 * ([imageRes]) above [message], which tells how to reach the lock, centred across the width.
 */
@Composable
fun showDisconnectedMessage(message: AnnotatedString, imageRes: Int) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painterResource(imageRes), contentDescription = null)
        Text(message, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
    }
}
