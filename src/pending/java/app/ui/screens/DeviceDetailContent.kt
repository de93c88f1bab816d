package app.ui.screens

import app.actions.ProductActionLambda
import app.productui.ProductResources
import app.ui.screens2.StringResources
import app.ui3.HeaderIllustration
import app.ui3.annotatedStringResourceWithArgs
import app.ui4.CommonComposables
import com.bravenex.xlockprotocol.dto.XLProduct
import ui.core.Alignments
import ui.core.BaseModifier
import ui.layout.ColumnScopeImpl
import ui.text.StyledText

// Main layout section
class DeviceDetailContent(
	@JvmField val product: XLProduct,
	@JvmField val compact: Boolean,
	@JvmField val serialNumber: String,
	@JvmField val deviceName: String,
	@JvmField val onClick: () -> Unit,
	@JvmField val onDelete: () -> Unit,
	@JvmField val state: androidx.compose.runtime.X_2<*>
) : Function3<Any?, Any?, Any?, Any?> {
	override operator fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
		val scope = scopeArg as ColumnScopeImpl
		val composer = composerArg as androidx.compose.runtime.n_2
		var changed = (changedArg as Number).toInt()
		// When the scope bits (mask 6) are unknown, composer.h(scope) fills them in: 4 for
		// changed, 2 for unchanged.
		if ((changed and 6) == 0) {
			changed = changed or (if (composer.h(scope)) 4 else 2)
		}
		if ((changed and 0x13) == 18 && composer.C()) {
			composer.S()
		} else {
			val modifier = BaseModifier
			HeaderIllustration.show(androidx.compose.foundation.layout.d_2.i(modifier, 0f, 220f, 1), composer, 6)
			// The scope's change bits are forwarded so the spacers can skip on their own.
			val scopeChanged = changed and 0xe
			CommonComposables.smallSpacer(scope, composer, scopeChanged)
			val productLabel = StringResources.get(2131821926, composer)
			CommonComposables.titleWithValue(productLabel, null, StringResources.get(ProductResources.nameRes(product), composer), null, null, null, 0, composer, 0, 122)
			CommonComposables.columnSpacer(scope, 0f, composer, 1)
			// Each product branch opens its own group with a distinct key and closes it with
			// q(false). This keeps the slot table aligned when the product type changes. The outer
			// group closes at 436.
			composer.Z(-1881595582)
			val description: StyledText
			if (product is XLProduct.Accessory) {
				composer.Z(-995556070)
				// Accessories show only the serial number. compact picks between two strings.
				description = annotatedStringResourceWithArgs(if (compact) 2131821928 else 2131821927, arrayOf<Any?>(serialNumber), composer)
				composer.q(false)
			} else if (product is XLProduct.SmartX6000A || product is XLProduct.SmartX6000AFP || product is XLProduct.SmartX6500A) {
				composer.Z(-995124395)
				description = annotatedStringResourceWithArgs(2131821929, arrayOf<Any?>(deviceName, serialNumber), composer)
				composer.q(false)
			} else if (product is XLProduct.Everox || product is XLProduct.MobileSector) {
				composer.Z(-994697494)
				description = annotatedStringResourceWithArgs(if (compact) 2131821351 else 2131821933, arrayOf<Any?>(deviceName, serialNumber), composer)
				composer.q(false)
			} else if (product is XLProduct.HomeSector) {
				composer.Z(-994320937)
				description = annotatedStringResourceWithArgs(2131821932, arrayOf<Any?>(deviceName, serialNumber), composer)
				composer.q(false)
			} else {
				// Any other product gets the same text as HomeSector.
				composer.Z(-993944969)
				description = annotatedStringResourceWithArgs(2131821932, arrayOf<Any?>(deviceName, serialNumber), composer)
				composer.q(false)
			}
			composer.q(false)
			CommonComposables.annotatedBodyText(description, null, 0L, 0L, 0L, null, 0L, 0, false, 0, null, null, null, composer, 0, 131070)
			CommonComposables.weightSpacer(scope, 0f, composer, 1)
			CommonComposables.columnSpacer(scope, 0f, composer, 1)
			val buttonText = StringResources.get(2131820794, composer)
			composer.Z(-1746271574)
			// The action is rebuilt only when product or onClick reports a change, or when the
			// slot is still empty.
			val invalid = composer.h(product) or composer.h(onClick)
			var remembered = composer.M()
			if (invalid || remembered == androidx.compose.runtime.k_2.a) {
				remembered = ProductActionLambda(product, onClick, state, 12)
				composer.k0(remembered)
			}
			val action = remembered as Function0<*>
			composer.q(false)
			CommonComposables.primaryButton(buttonText, null, false, null, 0L, 0L, 0L, 0L, action, composer, 0, 254)
			CommonComposables.smallSpacer(scope, composer, scopeChanged)
			CommonComposables.textButton(StringResources.get(2131820844, composer), scope.align(modifier, Alignments.centeredHorizontal), false, 0L, 0L, 0L, 0L, onDelete, composer, 0, 124)
		}
		return Unit
	}
}
