/*
 * Builds the slot contents that depend on one product: an icon for a field row and a centered hint
 * text. Each lambda reads the constructor's product when it composes. That product picks the icon
 * resource and the product name placed into the formatted hint string. The hint fills the width
 * and is padded vertically by the theme's current vertical inset.
 */
package app.lock.ui3

import com.bravenex.ralsarix.R
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.productui.productIconRes
import app.productui.productNameRes
import app.ui.screens2.RowHalfSpacer
import app.ui4.StyledText
import com.bravenex.xlockprotocol.dto.XLProduct
import ui.theme.ThemeLocals

/**
 * The product is a read-only property captured by both lambdas, so showing another product needs a
 * new instance.
 */
class ProductFieldContent(val product: XLProduct) {
    // Product icon followed by a half spacer inside the field row
    val fieldContent: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(productIconRes(product)),
            contentDescription = null,
            modifier = Modifier.size(40.dp)
        )
        RowHalfSpacer()
    }

    // Centered hint naming the product
    val hintContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        StyledText(
            text = stringResource(
                R.string.text_with_disconnect_option,
                stringResource(productNameRes(product))
            ),
            modifier = Modifier.fillMaxWidth().padding(vertical = ThemeLocals.LocalInsets.current.vertical),
            textAlign = TextAlign.Center,
        )
    }
}
