/*
 * No-argument callback on a ResetProductViewModel with two behaviours chosen by kind. Kind 0 takes
 * any scanned code and pin-mapping result left in the shared setup state, clears both fields, and
 * starts the reset that fits the screen's scenario: accessory, bridge or lock. Any other kind just
 * calls onBack.
 */
package app.resetlock;

import androidx.lifecycle.ViewModelKt;

import app.ui.screens.AccessPolicy;

import kotlinx.coroutines.CoroutineScope;

import coroutines.CoroutineLauncher;

import kotlin.Unit;

import com.bravenex.ralsarix.core.database.AccessoryId;
import com.bravenex.ralsarix.core.database.BridgeId;
import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.ralsarix.navigation.Screen;
import com.bravenex.ralsarix.screen.settings.device.reset.ResetDialogCoroutine;
import com.bravenex.ralsarix.screen.settings.device.reset.ResetProductViewModel;
import com.bravenex.xlockprotocol.dto.XLProduct;
import com.bravenex.xlockprotocol.dto.XLQrCode;

import kotlin.jvm.functions.Function0;

import kotlin.NoWhenBranchMatchedException;

import app.lanlavel.state.LanlaVelSetupState;

public final class ResetProductAction2 implements Function0 {
    public final int kind;
    public final ResetProductViewModel viewModel;

    public ResetProductAction2(ResetProductViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ResetProductViewModel model = this.viewModel;
                LanlaVelSetupState setupState = model.getAppResultHolder();
                // the scanned code is consumed once
                XLQrCode qrCode = setupState.qrCode;
                setupState.qrCode = null;
                Screen.ResetProduct screen = model.getScreen();
                // With no pending code no reset starts, but the pin-mapping check below still runs
                // in the same call.
                if (qrCode != null) {
                    // The code is stored on the model before any branch, for every scenario.
                    model.setQrCode(qrCode);
                    ResetProductViewModel.Scenario scenario = screen.getScenario();
                    if (scenario instanceof ResetProductViewModel.Scenario.Accessory) {
                        // With the view model's pending flag (a direct accessory reset) the code's keys are not used; only the
                        // accessory id is reset.
                        if (model.getPending()) {
                            model.resetAccessory(((ResetProductViewModel.Scenario.Accessory) scenario).getAccessoryId());
                        } else {
                            ResetProductViewModel.Scenario.Accessory accessory = (ResetProductViewModel.Scenario.Accessory) scenario;
                            AccessoryId accessoryId = accessory.getAccessoryId();
                            // The accessory reset runs in the view model's scope and this call
                            // returns before it finishes.
                            CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                            byte[] masterAES = qrCode.getMasterAES();
                            // getDeviceUserIdOnLock gives a byte slot that goes into the coroutine
                            // together with the device name and the lock id.
                            byte slot = accessory.getDeviceUserIdOnLock();
                            String name = accessory.getDeviceName();
                            LockId lockId = accessory.getLockId();
                            byte[] ownerSecretHash = qrCode.getOwnerSecretHash();
                            // masterAES is passed before ownerSecretHash: the key, then the hash of the
                            // accessory's log-in.
                            CoroutineLauncher.launch(scope, null, new ResetWithProductCoroutine(model, accessoryId, slot, name, lockId, masterAES, ownerSecretHash, null), 3);
                        }
                    } else if (scenario instanceof ResetProductViewModel.Scenario.Bridge) {
                        BridgeId bridgeId = ((ResetProductViewModel.Scenario.Bridge) scenario).getBridgeId();
                        // The bridge reset receives the whole code object rather than single keys.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), null, new ResetBridgeCoroutine(model, bridgeId, qrCode, null), 3);
                    } else {
                        if (!(scenario instanceof ResetProductViewModel.Scenario.Lock)) {
                            // A scenario outside the three sealed cases throws
                            // NoWhenBranchMatchedException.
                            throw new NoWhenBranchMatchedException();
                        }
                        // Unlike the other two branches no coroutine is launched here; resetLock
                        // is called directly with the lock id, key, hash and the code's product.
                        LockId lockId = ((ResetProductViewModel.Scenario.Lock) scenario).getLockId();
                        XLProduct product = qrCode.getXlProduct();
                        byte[] masterAES = qrCode.getMasterAES();
                        // masterAES is passed before ownerSecretHash: the key, then the hash of
                        // resetLock's log-in.
                        model.resetLock(lockId, masterAES, qrCode.getOwnerSecretHash(), product);
                    }
                }

                AccessPolicy pinMapping = setupState.pinMapping;
                // Cleared before it is checked, so a later call does not see the same result
                // twice.
                setupState.pinMapping = null;
                // The reset dialog coroutine starts only for an accessory scenario whose pin
                // mapping was Skipped; a null or any other value does nothing.
                if (pinMapping != null && screen.getScenario() instanceof ResetProductViewModel.Scenario.Accessory && pinMapping == AccessPolicy.Skipped) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), null, new ResetDialogCoroutine(model, null), 3);
                }
                return Unit.INSTANCE;
            }
            default:
                // Kind 1 and any other non-zero kind leave the setup state untouched.
                this.viewModel.onBack();
                return Unit.INSTANCE;
        }
    }
}
