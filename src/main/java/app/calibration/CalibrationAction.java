/*
 * Runs one of several no-argument actions on a LockSettingsViewModel, picked by the id fixed at
 * construction, and always returns Unit.INSTANCE. Id 0 takes the QR code waiting in the view
 * model's qrCodeHolder, clears the holder and, if there was a code, starts a QrCodeCoroutine for
 * it. Every other id, including any above 9, sets the view model's dialogState to null.
 */
package app.calibration;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineLauncher;
import app.lanlavel.state.LanlaVelSetupState;

import com.bravenex.xlockprotocol.dto.XLQrCode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CalibrationAction implements Function0 {
    /**
     * Selects the branch in invoke; any value other than 0 to 9 falls to the default branch.
     */
    public final int actionId;
    public final LockSettingsViewModel viewModel;

    public CalibrationAction(LockSettingsViewModel lockSettingsViewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = lockSettingsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                {
                    // Hand a pending QR code over to the view model once
                    LockSettingsViewModel viewModel = this.viewModel;
                    LanlaVelSetupState qrCodeHolder = viewModel.qrCodeHolder;
                    XLQrCode qrCode = qrCodeHolder.qrCode;
                    // The holder is cleared before the null check, so a second call finds null and
                    // starts nothing, even if the first coroutine has not run yet.
                    qrCodeHolder.qrCode = null;
                    if (qrCode != null) {
                        // The coroutine gets the view model and the taken code and runs in
                        // viewModelScope, so it ends when the view model is cleared.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new QrCodeCoroutine(viewModel, qrCode, null), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                // Ids 1 to 9 and the default branch all do the same thing: they close the dialog
                // by setting its state to null.
                this.viewModel.dialogState.update(null);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.dialogState.update(null);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.dialogState.update(null);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.dialogState.update(null);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.dialogState.update(null);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.dialogState.update(null);
                return Unit.INSTANCE;
            case 7:
                this.viewModel.dialogState.update(null);
                return Unit.INSTANCE;
            case 8:
                this.viewModel.dialogState.update(null);
                return Unit.INSTANCE;
            case 9:
                this.viewModel.dialogState.update(null);
                return Unit.INSTANCE;
            default:
                this.viewModel.dialogState.update(null);
                return Unit.INSTANCE;
        }
    }
}
