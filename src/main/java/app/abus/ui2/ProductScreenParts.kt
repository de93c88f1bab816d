package app.abus.ui2

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui3.BackButton
import com.bravenex.ralsarix.navigation.Screen.Dialogs.Handsfree
import com.bravenex.xlockprotocol.dto.XLProduct

/** The fixed composable slots of the handsfree screen (ProductComposables). */
object HandsfreeSingletons {
    /** The battery-optimization hint's icon. */
    val hintIcon: @Composable () -> Unit = { Icon(Icons.Filled.Info, contentDescription = null) }

    /** The handsfree screen's top bar: a back button. */
    val screenHeader: @Composable () -> Unit = { BackButton() }
}

/**
 * A hint: [icon] beside [title] over [text], in the call form of Java-style code (the caller's
 * composer and flags last). [highlighted] is left at its default (false) by the callers.
 */
object HintCard {
    fun show(title: String, text: String, highlighted: Boolean, icon: @Composable () -> Unit, composer: Composer, changed: Int, mask: Int) {
        val content: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                icon()
                Spacer(Modifier.width(12.dp))
                Column {
                    Text(title, fontWeight = FontWeight.SemiBold, color = if (mask and 4 == 0 && highlighted) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onBackground)
                    Text(text, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * A click action picked by [kind]:
 * - 5: goes back through [owner]'s back dispatcher (the handsfree screen's close button).
 */
class OwnerBackAction(private val owner: OnBackPressedDispatcherOwner?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> owner?.onBackPressedDispatcher?.onBackPressed()
            else -> throw IllegalStateException("Unknown back action $kind")
        }
    }
}

/**
 * The restart block of a ProductComposables composable, picked by [kind]: it composes it again with
 * the same arguments and the caller's [changed] flags (plus the forced bit).
 * - 12: BatteryOptimizationHint; 7: HandsfreeScreen; 2: HandsfreeContent; 8: ProductAnimation.
 */
class ProductRestart private constructor(
    private val kind: Int,
    private val changed: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : (Composer, Int) -> Unit {

    constructor(changed: Int, kind: Int) : this(kind, changed, null, null, null)

    constructor(subject: Any?, changed: Int, kind: Int) : this(kind, changed, subject, null, null)

    constructor(product: XLProduct, showFooter: Boolean, onClick: () -> Unit, changed: Int, kind: Int) :
        this(kind, changed, product, showFooter, onClick)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            12 -> ProductComposables.BatteryOptimizationHint(changed or 1, composer)
            7 -> ProductComposables.HandsfreeScreen(first as Handsfree, composer, changed or 1)
            2 -> ProductComposables.HandsfreeContent(first as XLProduct, second as Boolean, third as () -> Unit, composer, changed or 1)
            8 -> ProductComposables.ProductAnimation(first as XLProduct, composer, changed or 1)
            else -> throw IllegalStateException("Unknown restart kind $kind")
        }
    }
}
