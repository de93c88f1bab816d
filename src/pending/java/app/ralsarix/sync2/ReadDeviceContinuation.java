package app.ralsarix.sync2;

/**
 * Resume state for syncFromBackend, which carries no saved values beyond result and label.
 */
public final class ReadDeviceContinuation extends jd.c_2 {
    public Object result;
    public int label;
    public final LockSettingsSynchronizer synchronizer;

    public ReadDeviceContinuation(LockSettingsSynchronizer synchronizer, jd.c_2 continuation) {
        super(continuation);
        this.synchronizer = synchronizer;
    }

    @Override
    public final Object l(Object obj) {
        Object syncFromBackend;
        this.result = obj;
        // The sign bit is raised and the low bits are kept.
        this.label |= 0x80000000;
        syncFromBackend = synchronizer.syncFromBackend(this);
        // Suspension passes through unchanged, and any finished value is wrapped in dd.m_2.
        if (syncFromBackend == id.a_2.COROUTINE_SUSPENDED) {
            return syncFromBackend;
        }
        return new dd.m_2(syncFromBackend);
    }
}
