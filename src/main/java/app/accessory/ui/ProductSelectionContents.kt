package app.accessory.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.lock.messages.getProductImage
import com.bravenex.ralsarix.R
import com.bravenex.xlockprotocol.dto.XLProduct

// The pages of the product selection screen, one per ProductSelectionState (app.lock.ui's
// AnimatedScreenContent kind 3 switches between them): the product's picture above a message and
// the page's action.

/** The accessory [name] was found: tapping its row hands the name to [onConnect]. */
@Composable
fun ConnectedProductContent(modifier: Modifier, product: XLProduct, name: String, onConnect: (String) -> Unit) {
    ProductSelectionPage(modifier, product) {
        Text(
            name,
            Modifier
                .fillMaxWidth()
                .clickable { onConnect(name) }
                .padding(16.dp),
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center,
        )
    }
}

/** Still searching for the accessory: a progress indicator, and [onRetry] starts the search again. */
@Composable
fun AccessorySearchingContent(modifier: Modifier, product: XLProduct, onRetry: () -> Unit) {
    ProductSelectionPage(modifier, product) {
        CircularProgressIndicator()
        Button(onRetry) { Text(stringResource(R.string.try_again)) }
    }
}

/** No accessory was found: the reason, and [onRetry] searches again. */
@Composable
fun AccessoryNotFoundContent(modifier: Modifier, product: XLProduct, onRetry: () -> Unit) {
    ProductSelectionPage(modifier, product) {
        Text(stringResource(R.string.no_lock_found_title), style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        Text(stringResource(R.string.no_lock_found_description), style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        Button(onRetry) { Text(stringResource(R.string.try_again)) }
    }
}

/** Connecting the accessory failed: the message, and [onRetry] tries again. */
@Composable
fun AccessoryErrorContent(modifier: Modifier, onRetry: () -> Unit) {
    Column(
        modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.general_message_connection_failed), style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        Button(onRetry) { Text(stringResource(R.string.try_again)) }
    }
}

@Composable
private fun ProductSelectionPage(modifier: Modifier, product: XLProduct, content: @Composable () -> Unit) {
    Column(
        modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painterResource(getProductImage(product)), contentDescription = null)
        content()
    }
}
