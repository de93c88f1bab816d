/*
 * Renders a device detail column for one XLProduct: a header illustration, a product title, a
 * description that depends on the product type, then a primary button and a centered delete text
 * button. The class is the body of a column. invoke receives the ColumnScope, the Composer and the
 * change flags, and emits every child through that composer in order. The description branch picks
 * a string resource and its arguments from the product type and the compact flag. The primary
 * button's action is stored in the composer's remembered slot, so it is not rebuilt on every
 * recomposition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import app.productui.ProductResources
import androidx.compose.ui.res.stringResource
import app.ui.components.HeaderIllustration
import app.ui.components.AnnotatedStrings.annotatedStringResourceWithArgs
import app.ui4.CommonComposables
import com.bravenex.xlockprotocol.dto.XLProduct
import ui.core.Alignments
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.text.AnnotatedString

// Main layout section
class DeviceDetailContent(
	@JvmField val product: XLProduct,
	@JvmField val compact: Boolean,
	@JvmField val serialNumber: String,
	@JvmField val deviceName: String,
	@JvmField val onClick: () -> Unit,
	@JvmField val onDelete: () -> Unit,
	@JvmField val state: androidx.compose.runtime.MutableState<*>
) : Function3<Any?, Any?, Any?, Any?> {
	override operator fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
		val scope = scopeArg as ColumnScope
		val composer = composerArg as Composer
		// If bits 1 and 2 of changed are both clear, the scope's state is unknown, so the composer
		// compares it: 4 means changed and 2 means same.
		var changed = (changedArg as Number).toInt()
		if ((changed and 6) == 0) {
			changed = changed or (if (composer.changed(scope)) 4 else 2)
		}
		// The body is skipped only when the masked bits equal 18. For example, a caller passing 16
		// with an unchanged scope gives 18, and 18 and 0x13 is 18, so the body is skipped if the
		// composer allows it. A changed scope gives 16 or 4, which is 20, and 20 and 0x13 is 16,
		// so the body is drawn.
		if ((changed and 0x13) == 18 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			val modifier = Modifier
			HeaderIllustration.show(app.lock.compose.SizeCalls.heightIn(modifier, 0f, 220f, 1), composer, 6)
			// Keeps bits 1 to 3, which carry the scope's change state into the spacer calls. For
			// example, 18 and 0xe is 2.
			val scopeChanged = changed and 0xe
			CommonComposables.smallSpacer(scope, composer, scopeChanged)
			val productLabel = (@Composable { stringResource(2131821926) } as (Composer, Int) -> String)(composer, 0)
			CommonComposables.titleWithValue(productLabel, null, (@Composable { stringResource(ProductResources.nameRes(product)) } as (Composer, Int) -> String)(composer, 0), null, null, null, 0, composer, 0, 122)
			CommonComposables.columnSpacer(scope, 0f, composer, 1)
			// The outer group wraps the whole description choice. Each branch opens an inner group
			// with its own key, so when the product type changes, that slot section is replaced
			// rather than reused.
			composer.startReplaceGroup(-1881595582)
			val description: AnnotatedString
			if (product is XLProduct.Accessory) {
				composer.startReplaceGroup(-995556070)
				// Accessory descriptions take only the serial number. The compact flag selects
				// which of the two resources is used.
				description = annotatedStringResourceWithArgs(if (compact) 2131821928 else 2131821927, arrayOf<Any?>(serialNumber), composer)
				composer.endReplaceGroup()
			} else if (product is XLProduct.SmartX6000A || product is XLProduct.SmartX6000AFP || product is XLProduct.SmartX6500A) {
				composer.startReplaceGroup(-995124395)
				description = annotatedStringResourceWithArgs(2131821929, arrayOf<Any?>(deviceName, serialNumber), composer)
				composer.endReplaceGroup()
			} else if (product is XLProduct.Everox || product is XLProduct.MobileSector) {
				composer.startReplaceGroup(-994697494)
				// For Everox and MobileSector, compact picks between two resources, and both
				// receive the device name and the serial number.
				description = annotatedStringResourceWithArgs(if (compact) 2131821351 else 2131821933, arrayOf<Any?>(deviceName, serialNumber), composer)
				composer.endReplaceGroup()
			} else if (product is XLProduct.HomeSector) {
				composer.startReplaceGroup(-994320937)
				description = annotatedStringResourceWithArgs(2131821932, arrayOf<Any?>(deviceName, serialNumber), composer)
				composer.endReplaceGroup()
			} else {
				// Any product not matched above uses the same resource and arguments as
				// HomeSector, but under a different group key.
				composer.startReplaceGroup(-993944969)
				description = annotatedStringResourceWithArgs(2131821932, arrayOf<Any?>(deviceName, serialNumber), composer)
				composer.endReplaceGroup()
			}
			composer.endReplaceGroup()
			CommonComposables.annotatedBodyText(description, null, 0L, 0L, 0L, null, 0L, 0, false, 0, null, null, null, composer, 0, 131070)
			CommonComposables.weightSpacer(scope, 0f, composer, 1)
			CommonComposables.columnSpacer(scope, 0f, composer, 1)
			val buttonText = (@Composable { stringResource(2131820794) } as (Composer, Int) -> String)(composer, 0)
			composer.startReplaceGroup(-1746271574)
			// The action is rebuilt when the composer reports a change in product or onClick, or
			// on first composition, when the slot still holds Composer.Empty. Otherwise the stored
			// instance is handed to the button again.
			val invalid = composer.changed(product) or composer.changed(onClick)
			var remembered = composer.rememberedValue()
			if (invalid || remembered == Composer.Empty) {
				remembered = ProductActionLambda(product, onClick, state, 12)
				composer.updateRememberedValue(remembered)
			}
			val action = remembered as Function0<*>
			composer.endReplaceGroup()
			CommonComposables.primaryButton(buttonText, null, false, null, 0L, 0L, 0L, 0L, action, composer, 0, 254)
			CommonComposables.smallSpacer(scope, composer, scopeChanged)
			// The delete button is centered horizontally within the column scope and receives
			// onDelete directly, without a remembered wrapper.
			CommonComposables.textButton((@Composable { stringResource(2131820844) } as (Composer, Int) -> String)(composer, 0), with(scope) { modifier.align(Alignments.centeredHorizontal) }, false, 0L, 0L, 0L, 0L, onDelete, composer, 0, 124)
		}
		return Unit
	}
}
