/*
 * Keeps syncCameras' saved values, one untyped object and an ArrayList, across a suspension.
 * Resuming stores the result, flags label and re-enters syncCameras with this object.
 */
package app.sync2;

import java.util.ArrayList;

public final class ListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    /**
     * List being built or walked by syncCameras, kept so it survives the suspension.
     */
    public ArrayList L$1;
    public Object result;
    public int label;
    public final CameraSyncer this$0;

    public ListContinuation(CameraSyncer cameraSyncer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cameraSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncCameras(null, this);
    }
}
