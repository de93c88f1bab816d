package com.bravenex.ralsarix.screen.wizard.bordo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The add-fingerprint screen in the call form the navigation destinations use (view model, composer,
 * changed flags), as ComposableDestination calls it: the composable AddFingerprintScreen draws it.
 */
fun AddFingerprintScreen(model: AddFingerprintViewModel, composer: Composer, changed: Int) =
    (@Composable { AddFingerprintScreen(model) } as (Composer, Int) -> Unit)(composer, 0)

/**
 * The screen's body (the compiled content lambda AddFingerprintContent: the scanner picture or the
 * placement animation, with the progress line) as the scaffold's content slot draws it.
 */
@Composable
internal fun AddFingerprintContent(model: AddFingerprintViewModel, changed: Int = 0) {
    val content: AddFingerprintContent = AddFingerprintContent(model)
    content.invoke(androidx.compose.runtime.currentComposer, changed)
}
