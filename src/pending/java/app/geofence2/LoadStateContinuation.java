/*
 * Continuation for GeofenceViewModel.getLockControllerRecord. On resume, it saves the result in
 * result and calls that function again, passing this same instance as its continuation.
 */
package app.geofence2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GeofenceViewModel this$0;

    public LoadStateContinuation(GeofenceViewModel geofenceViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = geofenceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit flags that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        return GeofenceViewModel.getLockControllerRecord(this.this$0, this);
    }
}
