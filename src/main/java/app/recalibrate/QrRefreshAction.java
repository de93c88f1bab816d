/*
 * Handles two QR-related actions for a LockAliasViewModel, chosen by mode. Mode 0 takes any
 * pending QR code out of the view model's qrCodeStore, launches a QrCodeTask for it, then replaces
 * the polling job with a newly launched PollingTask. Any other mode cancels polling and clears the
 * job field. Both launch in the view model's scope, so the tasks end when the view model is
 * cleared. pollingJob is the state shared between the two modes.
 */
package app.recalibrate;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;
import app.lanlavel.state.LanlaVelSetupState;
import kotlin.Unit;

import com.bravenex.xlockprotocol.dto.XLQrCode;

public final class QrRefreshAction implements Function0 {
    public final int mode;
    public final LockAliasViewModel viewModel;

    /**
     * The mode decides the branch in invoke. Only 0 restarts polling; every other value stops it.
     */
    public QrRefreshAction(LockAliasViewModel lockAliasViewModel, int mode) {
        this.mode = mode;
        this.viewModel = lockAliasViewModel;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    // Hand over a pending QR code, then restart polling
                    LockAliasViewModel model = viewModel;
                    LanlaVelSetupState qrCodeStore = model.qrCodeStore;
                    XLQrCode pendingQrCode = qrCodeStore.qrCode;
                    // The store is cleared before the launch, so a pending code is handed to at
                    // most one QrCodeTask even if the action runs again.
                    qrCodeStore.qrCode = null;
                    if (pendingQrCode != null) {
                        // A task is launched only when a code was pending. With no code, this
                        // branch still goes on to restart polling.
                        CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), null, new QrCodeTask(model, pendingQrCode, null), 3);
                    }
                    // Any running poll is cancelled before the new one starts, so at most one
                    // PollingTask is referenced by pollingJob at a time.
                    Job pollingJob = model.pollingJob;
                    if (pollingJob != null) {
                        pollingJob.cancel(null);
                    }
                    // The new job is stored so a later stop or restart can cancel it.
                    model.pollingJob = CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), null, new PollingTask(model, null), 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Stop polling
                    LockAliasViewModel model = viewModel;
                    Job pollingJob = model.pollingJob;
                    if (pollingJob != null) {
                        pollingJob.cancel(null);
                    }
                    // Setting the field to null leaves the view model showing no active poll. A
                    // later stop then finds nothing to cancel.
                    model.pollingJob = null;
                    return Unit.INSTANCE;
                }
        }
    }
}
