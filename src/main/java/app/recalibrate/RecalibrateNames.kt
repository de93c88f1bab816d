package app.recalibrate

import kotlinx.coroutines.flow.first

/** The host that the recalibration jobs (StartCalibrationJob, ConfirmOpenReferenceJob...) run on. */
typealias DeviceRepository = RecalibrateViewModel

/** The view model whose button ScreenActions kind 4 handles (the jobs are launched with it). */
typealias LockSetupViewModel = RecalibrateViewModel

/** The screen argument's recalibrate flag under the name RecalibrateViewModel's initial state reads. */
internal val com.bravenex.ralsarix.navigation.Screen.Fca4100Recalibrate.reCalibrate: Boolean
    get() = recalibrate

/**
 * The Cfa3100 recalibration screen's view model, as ScreenActions kinds 2 (confirm the reset) and 3
 * (leave) name it.
 */
typealias RecalibrationViewModel = app.calibration.RecalibrateViewModel

/**
 * Launched after the open reference position is confirmed (ConfirmOpenReferenceJob): waits up to
 * 30 s for the lock's next status, as the lock drives to its locked reference; when none comes,
 * the calibration error shows.
 */
class OpenReferenceFollowUpJob(private val host: DeviceRepository) {
    suspend fun run() {
        val status = kotlinx.coroutines.withTimeoutOrNull(30_000L) {
            host.fetchLockStatus().first()
        }
        if (status == null) host.showCalibrationError()
    }
}

/**
 * The QR code the scan screen left for the lock's alias screen (QrRefreshAction mode 0), as its
 * launch block: the lock's reset configuration opens with it (resetWithQrCode).
 */
class QrCodeTask(
    private val viewModel: LockAliasViewModel,
    private val qrCode: com.bravenex.xlockprotocol.dto.XLQrCode,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.resetWithQrCode(qrCode)
}

/** The lock's backend sync every 15 s while the alias screen shows (QrRefreshAction mode 0's polling job). */
class PollingTask(
    private val viewModel: LockAliasViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.pollLock(scope)
}

/** A state change handed in as a function of the current state (ToStringFunction 19: loading ends). */
internal fun RecalibrateViewModel.sendEffect(effect: Any) {
    @Suppress("UNCHECKED_CAST")
    setState((effect as (Any?) -> Any?)(liveState.value) as DeviceViewState)
}
