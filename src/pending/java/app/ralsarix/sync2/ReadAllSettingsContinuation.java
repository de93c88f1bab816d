/*
 * Resume state for LockSettingsSynchronizer.syncFromDatabase, carrying a count and two untyped
 * value fields. invokeSuspend records the resume value, sets the sign bit of label and re-enters
 * syncFromDatabase with this object.
 */
package app.ralsarix.sync2;

public final class ReadAllSettingsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int count;
    public Object firstValue;
    public Object secondValue;
    public Object result;
    public int label;
    public final LockSettingsSynchronizer synchronizer;

    public ReadAllSettingsContinuation(LockSettingsSynchronizer synchronizer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.synchronizer = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object syncFromDatabase;
        this.result = obj;
        // The OR sets only bit 31, so the rest of label is kept.
        this.label |= 0x80000000;
        syncFromDatabase = synchronizer.syncFromDatabase(this);
        // Identity check against the marker, with completed results wrapped in kotlin.Result below.
        if (syncFromDatabase == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return syncFromDatabase;
        }
        return app.ui3.ResultUtils.box(syncFromDatabase);
    }
}
