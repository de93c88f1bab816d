/*
 * Describes an accessory lock that is also a Device2 and offers AccessoryOperations, adding its
 * database identity and entity, helper objects for firmware, PIN metadata, sessions and
 * observation, and three suspending commands.
 */
package app.accessory.sync2;

import app.device2.EntityObserver;
import app.firmware.FirmwareUpdater;
import app.device2.DeviceSessionWorker;
import app.state2.AccessoryMetadataStore;
import com.bravenex.ralsarix.core.database.AccessoryId;
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity;

public interface AccessoryLock extends Device2, AccessoryOperations {
    AccessoryId getAccessoryId();

    String getLabel();

    AccessoryEntity getAccessory();

    public FirmwareUpdater getStatusFlow();

    /**
     * Takes a Kotlin Continuation last, so a Java caller must pass one; the returned Object may be
     * COROUTINE_SUSPENDED rather than a result.
     */
    Object unlockAsync(kotlin.coroutines.Continuation continuation);

    Object lockAsync(kotlin.coroutines.Continuation continuation);

    Object resetAsync(kotlin.coroutines.Continuation continuation);

    AccessoryMetadataStore getPinStore();

    DeviceSessionWorker getKeyProvider();

    EntityObserver getCapabilities();

}
