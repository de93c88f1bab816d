/*
 * Suspends until the cancel of a form factor change is either confirmed by the device or overtaken
 * by an open request, and reports which came first.
 */
package app.formfactor

import app.accessory.sync2.LockEntityComponents
import com.bravenex.xlockprotocol.dto.XLFormFactor
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import timber.log.Timber

internal suspend fun LockScreenViewModel.awaitCancelConfirmation(lockController: LockEntityComponents): Boolean {
    val closedLid = lockController.device.state
        .filter { it.form_factor == XLFormFactor.Ejected }
        .map { true }
    // combine waits for a value from both sources, so false is emitted only after both an
    // authenticated device state and an Ejected form factor in the live state have been seen.
    val openLid = combine(
        lockController.device.state.filter { it.isAuthenticated() },
        liveState.filter { it.formFactor == XLFormFactor.Ejected }
    ) { _, _ -> false }
    // whichever arrives first decides: true for the confirmation, false for an open request
    val confirmed = merge(closedLid, openLid).first()
    if (!confirmed) {
        Timber.d("While waiting for form factor cancel confirmation, got open request, therefore form factor cancellation failed")
    }
    return confirmed
}
