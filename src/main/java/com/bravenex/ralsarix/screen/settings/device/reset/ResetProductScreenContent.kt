/*
 * Picks the composable for the reset step being animated to: a product card for ResetProduct, a
 * product item for SecureKeycard, and a reset button for ProductReset. Every branch sends clicks
 * to the view model's onButtonClicked. That method decides what to do from the view model's
 * current state, not from targetScreenState.
 */
package com.bravenex.ralsarix.screen.settings.device.reset

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import products.toProduct
import app.resetlock.ResetScreenState
import screens.ProductCard
import screens.ProductItem
import screens.ResetButton

/**
 * Content shown for each reset screen state.
 */
@Composable
internal fun AnimatedContentScope.ResetProductScreenContent(
    viewModel: ResetProductViewModel,
    targetScreenState: ResetScreenState,
) {
    val screen = viewModel.screen
    // This is read once and passed to the card and the button; the SecureKeycard item does not
    // take it.
    val hasQrCodeAndIsOwner = screen.scenario.hasQrCodeAndIsOwner
    when (targetScreenState) {
        ResetScreenState.ResetProduct -> {
            ProductCard(
                name = screen.scenario.deviceName,
                product = screen.scenario.serial.toProduct(),
                hasQrCodeAndIsOwner = hasQrCodeAndIsOwner,
                onClick = viewModel::onButtonClicked,
            )
        }

        ResetScreenState.SecureKeycard -> ProductItem(
            product = screen.scenario.serial.toProduct(),
            onClick = viewModel::onButtonClicked,
        )

        ResetScreenState.ProductReset -> {
            ResetButton(
                name = screen.scenario.deviceName,
                onClick = viewModel::onButtonClicked,
                hasQrCodeAndIsOwner = hasQrCodeAndIsOwner,
            )
        }
    }
}
