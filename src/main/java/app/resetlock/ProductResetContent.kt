/*
 * Draws the reset content for one product inside a column: a full-width product image, a reset
 * headline with subtitle, a help text and a reset button. The class is itself a function of
 * ColumnScope, Composer and change flags, so an instance can be passed wherever column content is
 * expected. The product chooses both the image and the help text, and onResetClick goes straight
 * to the button.
 */
package app.resetlock

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.image.Icon
import app.ui3.annotatedStringResource
import app.ui4.AnnotatedText
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnWeightSpacer
import app.ui4.HeadlineWithSubtitle
import app.ui4.RowSpacer
import app.ui4.TextButton
import com.bravenex.ralsarix.R
import com.bravenex.xlockprotocol.dto.XLProduct
import components.Widgets
import ui.theme.LocalInsets

internal class ProductResetContent(
  private val product: XLProduct,
  private val onResetClick: () -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {
  override fun invoke(scope: ColumnScope, composer: Composer, dirty: Int) = Widgets.show(composer) { with(scope) {
    // If neither bit of 0x6 is set in the incoming flags, the composer is asked whether the scope
    // changed, and 0x4 is ORed in if it did, else 0x2. For example, dirty 0 with an unchanged
    // scope becomes 0x2.
    val dirty = dirty or if ((dirty and 0x6) == 0) if (composer.changed(this)) 0x4 else 0x2 else dirty
    // The body is skipped only when the flags masked with 0x13 equal exactly 0x12 and the composer
    // allows skipping. For example, 0x12 skips, while 0x14 (scope changed) masks to 0x10 and falls
    // through to redraw.
    if ((dirty and 0x13) == 0x12 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // The drawable for the product is cached and only recomputed when the product changes
      composer.startReplaceGroup(5004770)
      val productChanged = composer.changed(product)
      var icon = composer.rememberedValue()
      if (productChanged || icon === Composer.Empty) {
        // The when covers every product, so a new product needs its own branch here; RalsaRix
        // and Unknown reuse the key garage image.
        icon = when (product) {
          // Three products map to raw integer ids rather than R.drawable names; either way the
          // value is stored as a boxed number.
          XLProduct.Cfa3100 -> 2131231503
          XLProduct.Cfa4100 -> 2131231507
          XLProduct.Cylinder -> R.drawable.cylinder_r3000
          XLProduct.Everox -> R.drawable.everox
          XLProduct.Fca4100 -> 2131231528
          XLProduct.LanlaVel -> R.drawable.lanlavel
          // Both SmartX6000 variants share one image, as do the two Cfw products below.
          XLProduct.SmartX6000A, XLProduct.SmartX6000AFP -> R.drawable.smart_x_6000
          XLProduct.SmartX6500A -> R.drawable.smart_x_6500a
          XLProduct.SmartX770A -> R.drawable.smart_x_770a
          XLProduct.SmartX7940 -> R.drawable.smart_x_7940
          XLProduct.SmartX8078 -> R.drawable.smart_x_8078
          XLProduct.FingerScanner -> R.drawable.finger_scanner
          XLProduct.HandTransmitter -> R.drawable.hand_transmitter
          XLProduct.Keypad -> R.drawable.keypad
          XLProduct.SmartXRemote -> R.drawable.ic_smartx_remote
          XLProduct.Cfw3100, XLProduct.Cfw4100 -> R.drawable.wlan_bridge
          XLProduct.RalsaRix, XLProduct.Unknown -> R.drawable.lanlavel
        }
        composer.updateRememberedValue(icon)
      }
      // The remembered slot is untyped, so the id is read back through Number.
      val iconRes = (icon as Number).toInt()
      composer.endReplaceGroup()
      // The same screen padding serves as the image's horizontal margin and as the button's
      // content padding.
      val xPadding = LocalInsets.current.screenPadding
      Icon(
        resId = iconRes,
        contentDescription = null,
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = xPadding),
        placeholder = painterResource(iconRes),
        contentScale = ContentScale.FillWidth,
      )
      RowSpacer()
      HeadlineWithSubtitle(
        title = stringResource(R.string.reset_lock),
        subtitle = stringResource(R.string.reset_lock_description),
      )
      ColumnHalfSpacer()

      // Accessory subtypes get the accessory help text, and every other product gets the product
      // text.
      val helpResource =
        if (product is XLProduct.Accessory) {
          R.string.reset_product_help_message_accessory
        } else {
          R.string.reset_product_help_message_product
        }
      AnnotatedText(
        annotatedString = annotatedStringResource(helpResource),
        modifier = Modifier.fillMaxWidth(),
      )
      RowSpacer(32.dp)
      ColumnWeightSpacer()
      TextButton(
        text = stringResource(R.string.button_reset),
        contentPadding = PaddingValues(horizontal = LocalInsets.current.screenPadding),
        onClick = onResetClick,
      )
    }
  } }
}
