package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui3.QrCodeParser
import com.bravenex.xlockprotocol.dto.XLProduct
import components.Widgets

/**
 * The composables that ScreenLambda's column bodies call Java-style, with the caller's [Composer]
 * and its changed flags: the keyless page's state box and product card (kind 4) and the list of
 * kind 5 (under the name `LockAccessScreens`, the file facade its lines name).
 */
object ScreenLambdaCalls {

    /** QrCodeParser's animated box of the column [scope]: shown while [visible]. */
    fun AnimatedContentBox(scope: ColumnScope, visible: Boolean, isElevatorLock: Boolean, composer: Composer, changed: Int) =
        Widgets.show(composer) { with(QrCodeParser) { scope.AnimatedContentBox(visible, isElevatorLock) } }

    /**
     * The keyless card of [product]: the averaged signal strength of the lock ([average], drawn in
     * the primary colour while it reaches the threshold, [inRange], and only while [connected]) and
     * the slider of the user's [threshold], reported through [onThresholdChanged].
     */
    fun ProductCard(
        product: XLProduct, inRange: Boolean, connected: Boolean, threshold: Float, average: Float,
        onThresholdChanged: (Float) -> Unit, composer: Composer, changed: Int,
    ) = Widgets.show(composer) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text(product.toString(), style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(8.dp))
                if (connected) {
                    LinearProgressIndicator(
                        progress = { average.coerceIn(0f, 1f) },
                        modifier = Modifier.fillMaxWidth(),
                        color = if (inRange) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
                    )
                }
                Slider(value = threshold.coerceIn(0f, 1f), onValueChange = onThresholdChanged, modifier = Modifier.fillMaxWidth())
            }
        }
    }

    /** One row with a radio button per item of [items]; tapping a row hands its item to [onSelect]. */
    fun selectionList(items: List<Any?>, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) =
        Widgets.show(composer) {
            Column(Modifier.fillMaxWidth()) {
                for (item in items) {
                    Row(
                        Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = false, onClick = { onSelect(item) })
                        Text(item.toString())
                    }
                }
            }
        }
}
