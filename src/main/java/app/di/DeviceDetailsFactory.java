/*
 * Builds a DeviceLockViewModel for one DeviceEntity, pairing it with a LockDeviceRepository taken
 * from the component's deviceDaoProvider on each call; create reaches the same build under a
 * second name.
 */
package app.di;

import app.database.dao.LockDeviceRepository;
import app.event.DeviceLockViewModel;
import javax.inject.Provider;

import com.bravenex.ralsarix.core.database.entity.DeviceEntity;

public final class DeviceDetailsFactory {
    public final ComponentProvider component;

    public DeviceDetailsFactory(ComponentProvider componentProvider) {
        this.component = componentProvider;
    }

    public final DeviceLockViewModel createDevice(DeviceEntity deviceEntity) {
        // The provider is read on every call, so whether separate view models share one repository
        // depends on that provider's scoping.
        Provider provider = this.component.appComponent.deviceDaoProvider;
        return new DeviceLockViewModel(deviceEntity, (LockDeviceRepository) provider.get());
    }

    /** {@link #createDevice} under the name the SmartX and lock-entity sessions call it by. */
    public final DeviceLockViewModel create(DeviceEntity deviceEntity) {
        return createDevice(deviceEntity);
    }
}
