package app.sync2;

import java.util.ArrayList;
import java.util.List;

public final class LockListContinuation extends jd.c_2 {
    public int label;
    public Object state;
    public final BackendDeviceSync backendDeviceSync;
    public ArrayList first;
    public ArrayList second;
    public List locks;
    public List source;

    public LockListContinuation(BackendDeviceSync backendDeviceSync, jd.c_2 continuation) {
        super(continuation);
        this.backendDeviceSync = backendDeviceSync;
    }

    @Override
    public final Object l(Object obj) {
        // The resumed value is saved in state. first, second, locks and source are not touched by
        // l() and keep their earlier values.
        this.state = obj;
        this.label |= Integer.MIN_VALUE;
        return BackendDeviceSync.syncLockBridges(this.backendDeviceSync, null, this);
    }
}
