package app.device2;

import app.accessory.sync2.AccessoryLock;
import app.accessory.sync2.Device2;
import app.accessory.sync2.LockSession;
import app.connection2.ComponentHost;

import com.bravenex.ralsarix.core.database.LockId;

public abstract class LockComponentBase extends ComponentHost {
    public final int mode;

    @Override // app.connection2.ComponentHost
    public Device2 getComponent() {
        // Mode 0 expects the component to be an AccessoryLock, any other mode a LockSession; a
        // mismatch or a null component throws.
        switch (this.mode) {
            case 0:
                return getComponentController();
            default:
                return getLockController();
        }
    }

    public LockComponentBase(int i) {
        this.mode = i;
    }

    public AccessoryLock getComponentController() {
        Device2 component = super.getComponent();
        AccessoryLock accessoryLock = component instanceof AccessoryLock ? (AccessoryLock) component : null;
        if (accessoryLock != null) {
            return accessoryLock;
        }
        throw new RuntimeException("Component " + getClass().getSimpleName() + " is not initialized!");
    }

    public LockSession getLockController() {
        Device2 component = super.getComponent();
        LockSession lockSession = component instanceof LockSession ? (LockSession) component : null;
        if (lockSession != null) {
            return lockSession;
        }
        throw new RuntimeException("Unable to cast controller " + component + " as LockController");
    }

    /**
     * Both go through getLockController regardless of mode, so they throw unless the component is
     * a LockSession.
     */
    public String getLockName() {
        return getLockController().getMotorState().device().getName();
    }

    public LockId getLockId() {
        return getLockController().getMotorState().device().getId();
    }

    /** The lock's name, product, model name and id as the Kotlin subclasses call them (StopAlarmHandler, ControllerImpl...). */
    public String lockName() {
        return getLockName();
    }

    public com.bravenex.xlockprotocol.dto.XLProduct product() {
        return getProduct();
    }

    /** The lock's product, as the open-lock error path reads it (xlProduct). */
    public com.bravenex.xlockprotocol.dto.XLProduct getXlProduct() {
        return getProduct();
    }

    public com.bravenex.xlockprotocol.dto.XLProduct getLockProduct() {
        return getProduct();
    }

    public String modelName() {
        return getModelName();
    }

    public LockId lockId() {
        return getLockId();
    }

    /** The names the Kotlin subclasses read. */
    public String getSerial() {
        return getSerial2();
    }

    public kotlinx.coroutines.CoroutineScope getScope() {
        return getRemoteState();
    }

    public kotlinx.coroutines.CoroutineScope scope() {
        return getRemoteState();
    }

    public LockSession getController() {
        return getLockController();
    }

    public String getDeviceName() {
        return getLockName();
    }

    /** The session's logger, tagged with the lock's serial. */
    public logging.Logger2 getLogger() {
        return getLockConnection().logger;
    }

    /** The class name and the lock name, so log lines from several locks can be told apart. */
    public String logTag() {
        return getClass().getSimpleName() + ":" + getLockName();
    }
}
