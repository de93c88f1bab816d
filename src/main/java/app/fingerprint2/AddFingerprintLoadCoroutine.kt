/*
 * Builds a coroutine body that, once launched, cancels enrollment on the view model's fingerprint
 * component.
 */
package app.fingerprint2

import com.bravenex.ralsarix.screen.wizard.bordo.AddFingerprintViewModel

fun addFingerprintLoadCoroutine(addFingerprintViewModel: AddFingerprintViewModel): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    addFingerprintViewModel.getFingerprintComponent().cancelEnrollment()
}
