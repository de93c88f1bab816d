/*
 * Lets screens that pass the Composer explicitly find a serial number's product and draw a row for
 * it. fromSerial hands the serial to XLSerial.resolveProduct. ProductRow builds its layout in a
 * composable lambda and runs it in the caller's composer, so the changed flags it receives are
 * ignored. A null modifier falls back to a plain Modifier.
 */
package widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.productui.productIconRes
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLSerial
import ui.theme.LocalInsets

/** Products of devices, for the Java-style screens (composer and changed flags last). */
object Products {
    /** The product that [serial] belongs to. */
    fun fromSerial(serial: String): XLProduct = XLSerial.resolveProduct(serial)

    /** A row with the product's image and [name]. */
    fun ProductRow(name: String, product: XLProduct, modifier: Modifier?, composer: Composer, changed: Int) {
        // The cast works because a composable lambda with no parameters compiles to a function of
        // a Composer and an Int, and 0 is always passed as its flags.
        @Suppress("UNCHECKED_CAST")
        (@Composable {
            Row(
                (modifier ?: Modifier).fillMaxWidth().padding(horizontal = LocalInsets.current.horizontalPadding)
                    .heightIn(min = 64.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is a fixed 42 dp and gets a single onSurface tint, which replaces the
                // drawable's own colours.
                Icon(
                    painterResource(product.productIconRes()), null, Modifier.size(42.dp),
                    tint = MaterialTheme.colorScheme.onSurface,
                )
                Spacer(Modifier.width(8.dp))
                // weight(1f) gives the name all the width left after the icon and the 8 dp spacer.
                Text(name, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
