/*
 * Draws a product's title, its picture when an address is given, and a full-width button that
 * calls onOpenManual. Callers hold it as a function of (ColumnScope, Composer, Int). invoke turns
 * that call into the composable Content, run on the composer it is handed.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.bravenex.ralsarix.R

/**
 * The text part of a product's details page (ProductScreens.ProductDetailItem, [kind] 8, over its
 * column): the [title], the picture at [imageUrl], and the button that opens the product's
 * information ([onOpenManual]).
 */
class ProductDetailContent(
    private val title: String,
    private val imageUrl: String?,
    private val onOpenManual: () -> Unit,
    @Suppress("unused") private val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The cast lets a composable lambda run with the composer this plain call receives. Its
        // changed flags are 0.
        @Suppress("UNCHECKED_CAST")
        (@Composable { Content() } as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Content() {
        Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall)
        // Both null and "" skip the picture, so the button sits right under the title.
        if (!imageUrl.isNullOrEmpty()) {
            AsyncImage(model = imageUrl, contentDescription = null, modifier = Modifier.fillMaxWidth().height(200.dp))
        }
        Button(onClick = onOpenManual, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.more_info))
        }
    }
}
