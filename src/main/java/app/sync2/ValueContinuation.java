package app.sync2;

import cleanup.DataCleaner;

public final class ValueContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final DataCleaner syncContext;

    public ValueContinuation(DataCleaner syncContext, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.syncContext = syncContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object runIoTask = this.syncContext.runIoTask(this);
        // Identity comparison with the marker. Only a result from runIoTask that did not suspend
        // is wrapped in a new kotlin.Result.
        if (runIoTask == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return runIoTask;
        }
        return app.ui3.ResultUtils.box(runIoTask);
    }
}
