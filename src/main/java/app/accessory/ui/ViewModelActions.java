/*
 * Callback whose kind, fixed at construction, selects one dialog or navigation step on
 * AccessoryDetailsViewModel: showing or hiding the delete confirmation, closing the confirm
 * dialog, opening a pending firmware-update screen, or dismissing through dialogManager. Kinds 2
 * and 3 do the same thing, as do 5, 6, 7 and every higher kind.
 */
package app.accessory.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.lanlavel.state.PendingFirmwareUpdateNotification;
import app.ui3.ProductComposables;

import com.bravenex.ralsarix.core.database.DeviceId;
import com.bravenex.ralsarix.navigation.Screen;
import com.bravenex.xlockprotocol.dto.XLProduct;

import java.util.List;

public final class ViewModelActions implements Function0 {
    public final int kind;
    public final AccessoryDetailsViewModel viewModel;

    public ViewModelActions(AccessoryDetailsViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                this.viewModel.showDeleteConfirmation(true);
                return Unit.INSTANCE;
            }
            case 1: {
                AccessoryDetailsViewModel viewModel = this.viewModel;
                viewModel.showConfirmDialog.setValue(false);
                viewModel.showDeleteConfirmation(false);
                return Unit.INSTANCE;
            }
            case 2: {
                this.viewModel.showConfirmDialog.setValue(false);
                return Unit.INSTANCE;
            }
            case 3: {
                this.viewModel.showConfirmDialog.setValue(false);
                return Unit.INSTANCE;
            }
            case 4: {
                AccessoryDetailsViewModel viewModel = this.viewModel;
                app.lanlavel.state.LanlaVelSetupState lanlaVel = viewModel.appResultHolder;
                PendingFirmwareUpdateNotification notification = lanlaVel.setupCallback;
                // The pending notification is taken and cleared before it is checked, so it is
                // consumed even when it is null or not for an accessory, and a second invoke finds
                // nothing to show.
                lanlaVel.setupCallback = null;
                // The null test comes first so getSerial is never called on null; only a serial
                // that ProductComposables.toProduct maps to XLProduct.Accessory leads to
                // navigation.
                if (notification != null && ProductComposables.toProduct(notification.getSerial()) instanceof XLProduct.Accessory) {
                    boolean showDigitalKeycardInformation = notification.getShowDigitalKeycardInformation();
                    List updatableComponents = notification.getUpdatableComponents();
                    String deviceName = notification.getDeviceName();
                    String serial = notification.getSerial();
                    DeviceId deviceId = notification.getDeviceId();
                    // The constructor takes name, serial, device id, keycard flag, then
                    // components, which is not the order in which they are read above.
                    Screen.FirmwareUpdateAvailable available = new Screen.FirmwareUpdateAvailable(deviceName, serial, deviceId, showDigitalKeycardInformation, updatableComponents);
                    viewModel.navigator.navigate(available);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Kind 5 and every higher kind close the sheet (show(null): setSheetState(null)).
                this.viewModel.dialogManager.dismiss(null);
                return Unit.INSTANCE;
            }
            case 6: {
                this.viewModel.dialogManager.dismiss(null);
                return Unit.INSTANCE;
            }
            case 7: {
                this.viewModel.dialogManager.dismiss(null);
                return Unit.INSTANCE;
            }
            default: {
                this.viewModel.dialogManager.dismiss(null);
                return Unit.INSTANCE;
            }
        }
    }

}
