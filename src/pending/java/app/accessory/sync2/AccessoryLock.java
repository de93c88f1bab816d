package app.accessory.sync2;

import app.device2.EntityObserver;
import app.accessory.state.StatusFlow;
import app.device2.DeviceSessionWorker;
import app.state2.AccessoryMetadataStore;
import com.bravenex.ralsarix.core.database.AccessoryId;
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity;

/**
 * Accessory counterpart to LockSession: also a Device2, keyed by AccessoryId, with lock, unlock
 * and reset calls taking continuations.
 */
public interface AccessoryLock extends Device2 {
    AccessoryId getAccessoryId();

    String getLabel();

    AccessoryEntity getAccessory();

    public StatusFlow getStatusFlow();

    Object unlockAsync(jd.c_2 continuation);

    Object lockAsync(jd.c_2 continuation);

    Object resetAsync(hd.c_2 continuation);

    AccessoryMetadataStore getPinStore();

    DeviceSessionWorker getKeyProvider();

    EntityObserver getCapabilities();

}
