package app.abus.ui2

import androidx.compose.foundation.layout.padding
import app.res.ComposerStrings
import components.AbusComponents
import chart.CommonUtils
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.bravenex.ralsarix.R
import com.bravenex.xlockprotocol.dto.XLProduct

class ProductHeaderContent(
    val product: XLProduct,
    val showFooter: Boolean,
    val onClick: () -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, composer: Composer, i: Int) {
        var dirty = i
        // Bits 2 and 4 (mask 6) hold the change flag for columnScope. If both are clear, 4 is set
        // when composer.changed(columnScope) is true, else 2.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.changed(columnScope)) 4 else 2)
        }
        // 0x13 is 16 + 2 + 1; a value of 18 means bits 16 and 2 are set and bit 1 is clear. For
        // example, dirty = 18 returns early when composer.skipping holds.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        ProductComposables.ProductAnimation(product, composer, 0)
        AbusComponents.columnSpacer(columnScope, 0f, composer, 1)
        AbusComponents.screenHeader(ComposerStrings.stringResource(R.string.device_name, composer), null, ComposerStrings.stringResource(R.string.hint_device_name, composer), null, null, null, 0, composer, 0, 122)
        // Only the low bits (dirty and 14) are passed on, so bit 16 is dropped.
        AbusComponents.smallColumnSpacer(columnScope, composer, dirty and 14)

        // LanlaVel and Everox use fixed names. Every other product is formatted into
        // smart_x_product_name with the string from ProductResources.nameRes.
        val productName = when (product) {
            XLProduct.LanlaVel -> CommonUtils.composeString(composer, 1271864042, R.string.key_garage_product_name, composer, false)
            XLProduct.Everox -> CommonUtils.composeString(composer, 1271867433, R.string.everox_product_name, composer, false)
            else -> {
                composer.startReplaceGroup(1271870442)
                val name = app.res.ComposerStrings.format(R.string.smart_x_product_name, arrayOf<Any>(app.res.ComposerStrings.stringResource(app.productui.ProductResources.nameRes(product), composer)), composer)
                composer.endReplaceGroup()
                name
            }
        }
        AbusComponents.bodyText(productName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null, composer, 0, 0, 131070)

        // This group is closed at the endReplaceGroup() below whether or not showFooter is set.
        composer.startReplaceGroup(1271875503)
        if (showFooter) {
            AbusComponents.columnSpacer(columnScope, 24f, composer, 0)
            ProductComposables.BatteryOptimizationHint(0, composer)
        }
        composer.endReplaceGroup()

        AbusComponents.columnSpacer(columnScope, 24f, composer, 0)
        AbusComponents.hintWithIcon(
            ComposerStrings.stringResource(R.string.action_scan_qr_code, composer),
            androidx.compose.ui.Modifier.padding(horizontal = (composer.consume(ui.theme.ThemeLocals.dimensions) as ui.theme.Dimensions).horizontal),
            R.drawable.ic_qr_scanner, null, null,
            composer, 0, 116
        )
        AbusComponents.columnSpacer(columnScope, 0f, composer, 1)
        AbusComponents.columnWeightSpacer(columnScope, 0f, composer, 1)
        AbusComponents.primaryButton(ComposerStrings.stringResource(R.string.action_continue, composer), null, false, null, 0L, 0L, 0L, 0L, onClick, composer, 0, 254)
    }

}
