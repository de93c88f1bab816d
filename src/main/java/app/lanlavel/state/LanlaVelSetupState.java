package app.lanlavel.state;

import app.ui.screens.AccessPolicy;
import com.bravenex.ralsarix.dto.LanlaVelCodeUser;

import com.bravenex.ralsarix.core.database.entity.ContactEntity;
import com.bravenex.ralsarix.screen.camera.wizard.CameraQrResult;
import com.bravenex.ralsarix.screen.settings.device.geofence.GeofenceResult;
import com.bravenex.xlockprotocol.dto.XLQrCode;

import kotlin.Unit;

/**
 * Plain mutable holder with no logic. Every field is public and may be null, including the Boolean
 * enabled, so check it before unboxing.
 */
public final class LanlaVelSetupState {

    public PendingFirmwareUpdateNotification setupCallback;
    public LanlaVelCodeUser codeUser;
    public Boolean enabled;
    public AccessPolicy pinMapping;
    public ContactEntity contact;
    public XLQrCode qrCode;

    public CameraQrResult cameraResult;
    public Unit stepCallback;
    public GeofenceResult geofenceResult;

    /** The lock whose access is shared next: set by the ensure-device-connected dialog once the lock is stored. */
    public com.bravenex.ralsarix.core.database.LockId lockToClone;

    /** The firmware update notice as the lock's firmware component names it: the same field. */
    public PendingFirmwareUpdateNotification getPendingFirmwareUpdate() {
        return setupCallback;
    }

    public void setPendingFirmwareUpdate(PendingFirmwareUpdateNotification notification) {
        setupCallback = notification;
    }

    /** The ensure-device-connected answer as that dialog names it: the same field as pinMapping. */
    public AccessPolicy getUserAccessPolicy() {
        return pinMapping;
    }

    public void setUserAccessPolicy(AccessPolicy policy) {
        pinMapping = policy;
    }
}
