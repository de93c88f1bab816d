package app.ui.screens2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bravenex.xlockprotocol.dto.XLProduct

/*
 * The pieces of the product screen (ProductScreen.Body) that stand nowhere else, written from its
 * calls.
 */

/**
 * The product's short type name under its display name (chosen: the type of its toString,
 * "XlType.SmartX770A" gives "SmartX770A"); null when the product has none.
 */
val XLProduct.nickname: String?
    get() = toString().substringAfter("XlType.", "").ifEmpty { null }

/** Where a control sits in its column's row: [TopEnd], at the row's end. */
enum class Anchor { TopEnd }

/** Places the element at [anchor] across its column's width. */
fun Modifier.anchor(anchor: Anchor): Modifier = when (anchor) {
    Anchor.TopEnd -> fillMaxWidth().wrapContentWidth(Alignment.End)
}
