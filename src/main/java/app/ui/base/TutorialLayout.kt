package app.ui.base

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.ui3.annotatedStringResource
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLSerial

/**
 * A tutorial screen: the top bar, then the graphic and the text with its buttons, which share the
 * height below the bar half and half.
 */
@Composable
fun TutorialLayout(
    modifier: Modifier = Modifier,
    topContent: @Composable () -> Unit,
    middleContent: @Composable () -> Unit,
    bottomContent: @Composable () -> Unit,
) {
    Column(modifier) {
        topContent()
        Box(Modifier.weight(1f).fillMaxWidth()) { middleContent() }
        Box(Modifier.weight(1f).fillMaxWidth()) { bottomContent() }
    }
}

/** The product that a device serial names (XLProduct.Unknown for one of no known product). */
fun productForSerial(serial: String): XLProduct = XLSerial.resolveProduct(serial)

/** A string resource with its styling (bold, links) kept. */
@Composable
fun styledStringResource(@StringRes id: Int): AnnotatedString = annotatedStringResource(id)
