package app.sync2;

import app.ralsarix.sync.SyncWorker;

/**
 * Keeps the old and new names for one updateCameraName call; l re-enters it with null arguments.
 */
public final class LocalizedContinuation extends jd.c_2 {
    public String name;
    public String newName;
    public Object result;
    public int label;
    public final SyncWorker worker;

    public LocalizedContinuation(SyncWorker syncWorker, jd.c_2 continuation) {
        super(continuation);
        this.worker = syncWorker;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object updateCameraName = this.worker.updateCameraName(null, null, this);
        // COROUTINE_SUSPENDED is returned unwrapped; any other result goes into a new dd.m_2.
        return updateCameraName == id.a_2.COROUTINE_SUSPENDED ? updateCameraName : new dd.m_2(updateCameraName);
    }
}
