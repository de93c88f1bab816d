/*
 * Product-aware list UI: a serial string is turned into an XLProduct, and that product picks the
 * icon drawn by a header row and by a list card. Both composables take the product as a plain
 * value and look up its drawable through productIcon, and neither holds state.
 */
@file:JvmName("ProductComposablesKt")

package app.ui3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.bravenex.ralsarix.R
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLSerial

import app.ui4.HorizontalSpacer
import app.ui4.ListCard
import app.ui4.ListCardColors
import app.ui4.HorizontalSpacer as TrailingGap
import app.ui4.WeightSpacer

import app.productui.productIconRes as productIcon

import ui.theme.cardBackgroundColor

/**
 * Delegates entirely to XLSerial.resolveProduct, which decides what an unknown or empty string
 * maps to.
 */
public fun String.toProduct(): XLProduct {
    return XLSerial.resolveProduct(this)
}

@Composable
public fun ProductHeader(
    headline: String,
    product: XLProduct,
    modifier: Modifier,
) {
    // The row is at least 104 dp tall, like ProductListItem, and a long headline is cut to one
    // line with an ellipsis. TrailingGap is HorizontalSpacer imported under another name and used
    // here with its default width.
    Row(
        modifier = modifier.fillMaxWidth().heightIn(min = 104.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            HorizontalSpacer(27.dp)
            Icon(
                painter = painterResource(product.productIcon()),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = MaterialTheme.colorScheme.onBackground
            )
            WeightSpacer()
            Text(
                text = headline,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium
            )
            TrailingGap()
            WeightSpacer()
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onBackground
            )
            HorizontalSpacer()
        }
    )
}

@Composable
public fun ProductListItem(
    title: String,
    subtitle: String,
    product: XLProduct,
    onClick: () -> Unit
) {
    // Uses the same 104 dp minimum height as ProductHeader. ListCardColors gets Color.Transparent
    // first and the theme's card background second, and the product icon goes into the card's
    // content slot.
    ListCard(
        text = title,
        subtitle = subtitle,
        modifier = Modifier.heightIn(min = 104.dp),
        content = {
            Icon(
                painter = painterResource(product.productIcon()),
                contentDescription = null
            )
        },
        onClick = onClick,
        colors = ListCardColors(Color.Transparent, MaterialTheme.colorScheme.cardBackgroundColor())
    )
}
