/*
 * Builds the content lambda for an animated switch between reset steps. The configuration step
 * shows the product and lock name. The Complete step also shows the account's first name and a
 * button bound to the view model's onButtonClick.
 */
package app.resetlock

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import app.resetlock.ProductDetailItem
import app.resetlock.ProductItem

internal fun resetStateContent(
    viewModel: ResetConfigViewModel
): @Composable AnimatedContentScope.(targetScreenState: ScreenState2) -> Unit = { targetScreenState ->
    when (targetScreenState) {
        ScreenState2.ResetConfiguration -> ProductItem(viewModel.resetConfiguration.qrCode.xlProduct, viewModel.resetConfiguration.lockDto.name)
        ScreenState2.Complete -> ProductDetailItem(
            product = viewModel.resetConfiguration.qrCode.xlProduct,
            name = viewModel.resetConfiguration.lockDto.name,
            accountName = viewModel.resetConfiguration.accountUserFirstName,
            onButtonClick = viewModel::onButtonClick
        )

    }
}
