package app.lock.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.productui.productNameRes
import com.bravenex.ralsarix.R
import com.bravenex.xlockprotocol.dto.XLProduct

/** The lock name editor's title: "lock found" once the lock is found, the product's name before. */
@Composable
fun LockHeaderTitle(state: LockScreenState, product: XLProduct) {
    val title = if (state is LockFoundState) R.string.mydza_lock_found else product.productNameRes()
    Text(stringResource(title), style = MaterialTheme.typography.titleLarge)
}

/**
 * The lock's name row of the lock name editor: the found lock's name (the product's name before it
 * is found) over its serial; a tap edits the name.
 */
@Composable
fun LockNameRow(product: XLProduct, state: LockScreenState, hasKeycard: Boolean, xlSerial: String, onClick: () -> Unit) {
    val name = (state as? LockFoundState)?.lockName ?: stringResource(product.productNameRes())
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(name, style = MaterialTheme.typography.bodyLarge)
        Text(xlSerial, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
