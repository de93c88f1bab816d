/*
 * Draws the product's icon centred across the full width, below the status bar. The serial
 * resolves to a product, and the product picks a VisualSpec from a drawable resource id. That spec
 * supplies the resource, modifier and content scale given to IconView, together with the painter
 * from lockPainter.
 */
package app.access

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.geofence2.UiCallbackDispatcher
import app.image.IconView
import app.lock.ui5.lockPainter
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLSerial

@Composable
fun ProductIcon(productSerial: String) {
    // The when has no else branch, so every product value must be mapped here for the code to
    // compile.
    val vs: VisualSpec = when (XLSerial.resolveProduct(productSerial)) {
        XLProduct.Cfa3100 -> VisualSpec(2131231499)
        XLProduct.Cfa4100 -> VisualSpec(2131231504)
        XLProduct.Cylinder -> VisualSpec(2131231508)
        XLProduct.Everox -> VisualSpec(2131231519)
        XLProduct.Fca4100 -> VisualSpec(2131231524)
        XLProduct.LanlaVel -> VisualSpec(2131231534)
        XLProduct.SmartX6000AFP, XLProduct.SmartX6000A -> VisualSpec(2131231460)
        XLProduct.SmartX6500A -> VisualSpec(2131231462)
        XLProduct.SmartX770A -> VisualSpec(2131231465)
        XLProduct.SmartX7940 -> VisualSpec(2131231468)
        XLProduct.SmartX8078 -> VisualSpec(2131231472)
        XLProduct.RalsaRix -> VisualSpec(2131231532)
        XLProduct.Cfw3100, XLProduct.Cfw4100 -> VisualSpec(2131231477)
        // Accessories and Unknown share the resource used for SmartX770A.
        XLProduct.FingerScanner, XLProduct.HandTransmitter, XLProduct.Keypad, XLProduct.SmartXRemote, XLProduct.Unknown ->
            VisualSpec(2131231465)
    }

    // Remembered so recompositions reuse one dispatcher, and its draw result is cast to
    // DrawResult.
    val drawBlock = remember { UiCallbackDispatcher(7) }
    Box(
        Modifier.fillMaxWidth().drawWithCache { drawBlock(this) as DrawResult }.statusBarsPadding(),
        contentAlignment = Alignment.Center,
    ) {
        IconView(
            resId = vs.resource,
            painter = lockPainter(vs.resource),
            modifier = vs.modifier,
            contentScale = vs.contentScale,
        )
    }
}
