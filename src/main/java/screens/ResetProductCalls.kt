package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.screens2.ResetProductContent
import com.bravenex.xlockprotocol.dto.XLProduct

/*
 * The reset screen's three cards (app/ui/screens2/ResetProductContent) as the Kotlin composables
 * that ResetProductScreenContent calls by name: each runs the Java-style card in the caller's
 * composer.
 */

/** The product to reset, with its name and picture; [onClick] starts the reset. */
@Composable
fun ProductCard(name: String, product: XLProduct, hasQrCodeAndIsOwner: Boolean, onClick: () -> Unit) =
    ResetProductContent.ProductCard(name, product, hasQrCodeAndIsOwner, onClick, currentComposer, 0)

/** The secure-keycard step for [product]. */
@Composable
fun ProductItem(product: XLProduct, onClick: () -> Unit) =
    ResetProductContent.ProductItem(product, onClick, currentComposer, 0)

/** The product-reset step's button under [name]. */
@Composable
fun ResetButton(name: String, onClick: () -> Unit, hasQrCodeAndIsOwner: Boolean) =
    ResetProductContent.ResetButton(0, currentComposer, name, onClick, hasQrCodeAndIsOwner)
