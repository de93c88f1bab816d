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

    Object unlockAsync(kotlin.coroutines.Continuation continuation);

    Object lockAsync(kotlin.coroutines.Continuation continuation);

    Object resetAsync(kotlin.coroutines.Continuation continuation);

    AccessoryMetadataStore getPinStore();

    DeviceSessionWorker getKeyProvider();

    EntityObserver getCapabilities();

}
