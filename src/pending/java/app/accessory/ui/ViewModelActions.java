package app.accessory.ui;

import app.lanlavel.state.PendingFirmwareUpdateNotification;
import app.ui3.ProductComposables;

import com.bravenex.ralsarix.core.database.DeviceId;
import com.bravenex.ralsarix.navigation.Screen;
import com.bravenex.xlockprotocol.dto.XLProduct;

import java.util.List;

/**
 * There is one no-argument action per kind. Kinds 2 and 3 behave alike, and so do kind 5 and every
 * higher value.
 */
public final class ViewModelActions implements rd.a_2 {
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
                return dd.z_2.a;
            }
            case 1: {
                AccessoryDetailsViewModel viewModel = this.viewModel;
                // The confirm dialog is hidden first, then the delete confirmation is cleared.
                viewModel.showConfirmDialog.setValue(false);
                viewModel.showDeleteConfirmation(false);
                return dd.z_2.a;
            }
            case 2: {
                this.viewModel.showConfirmDialog.setValue(false);
                return dd.z_2.a;
            }
            case 3: {
                this.viewModel.showConfirmDialog.setValue(false);
                return dd.z_2.a;
            }
            case 4: {
                AccessoryDetailsViewModel viewModel = this.viewModel;
                app.lanlavel.state.LanlaVelSetupState lanlaVel = viewModel.appResultHolder;
                PendingFirmwareUpdateNotification notification = lanlaVel.setupCallback;
                // The pending notification is taken only once. It is cleared before the checks, so
                // it is dropped even when no navigation follows.
                lanlaVel.setupCallback = null;
                // Navigation happens only for a non-null notification whose serial maps to an
                // accessory product. Other products are ignored.
                if (notification != null && ProductComposables.toProduct(notification.serial) instanceof XLProduct.Accessory) {
                    boolean showDigitalKeycardInformation = notification.showDigitalKeycardInformation;
                    List updatableComponents = notification.updatableComponents;
                    String deviceName = notification.deviceName;
                    String serial = notification.serial;
                    DeviceId deviceId = notification.deviceId;
                    Screen.FirmwareUpdateAvailable available = new Screen.FirmwareUpdateAvailable(deviceName, serial, deviceId, showDigitalKeycardInformation, updatableComponents);
                    viewModel.appNavigator.navigate(available);
                }
                return dd.z_2.a;
            }
            case 5: {
                // Kind 5 and every higher kind pass null to dialogManager.show.
                this.viewModel.dialogManager.show(null);
                return dd.z_2.a;
            }
            case 6: {
                this.viewModel.dialogManager.show(null);
                return dd.z_2.a;
            }
            case 7: {
                this.viewModel.dialogManager.show(null);
                return dd.z_2.a;
            }
            default: {
                this.viewModel.dialogManager.show(null);
                return dd.z_2.a;
            }
        }
    }

}
