/*
 * Continuation for GeofenceViewModel.getLockController. On resume, it saves the result in result
 * and calls that function again, passing this same instance as its continuation.
 */
package app.geofence2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GeofenceViewModel this$0;

    public SaveStateContinuation(GeofenceViewModel geofenceViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = geofenceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit flags that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        return GeofenceViewModel.getLockController(this.this$0, this);
    }
}
