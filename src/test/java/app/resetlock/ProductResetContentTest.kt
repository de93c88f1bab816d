/*
 * Renders ProductResetContent for a keypad and for a Cfa3100 lock and checks that each shows its
 * own help text resource, the accessory message for the keypad and the product message for the
 * lock.
 */
package app.resetlock

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import app.compose.renderTexts
import com.bravenex.ralsarix.R
import com.bravenex.xlockprotocol.dto.XLProduct
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.theme.Dimensions
import ui.theme.LocalInsets

@RunWith(RobolectricTestRunner::class)
class ProductResetContentTest {

    private fun textsFor(product: XLProduct) = renderTexts {
        CompositionLocalProvider(LocalInsets provides Dimensions()) {
            // The content is called as a plain function with the Column as receiver, the current
            // composer and 0.
            Column { ProductResetContent(product) {}.invoke(this, currentComposer, 0) }
        }
    }

    @Test
    fun accessoriesGetTheirOwnHelpText() {
        val (activity, keypad) = textsFor(XLProduct.Keypad)
        val (_, lock) = textsFor(XLProduct.Cfa3100)

        assertTrue(activity.getString(R.string.reset_product_help_message_accessory) in keypad)
        assertTrue(activity.getString(R.string.reset_product_help_message_product) in lock)
    }
}
