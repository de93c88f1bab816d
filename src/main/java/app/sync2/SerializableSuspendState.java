/*
 * Resumable frame for syncWorker.resetFirebaseToken that saves no inputs beyond the label.
 * invokeSuspend keeps the incoming result in value rather than result, flags the label and calls
 * the reset again. It boxes any value other than the suspension marker.
 */
package app.sync2;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ralsarix.sync.SyncWorker;

import java.io.Serializable;

public final class SerializableSuspendState extends ContinuationImpl {
    public int label;
    public final SyncWorker syncWorker;
    public Object value;

    public SerializableSuspendState(SyncWorker syncWorker, ContinuationImpl continuation) {
        super(continuation);
        this.syncWorker = syncWorker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.label = this.label | Integer.MIN_VALUE;
        Object obj = syncWorker.resetFirebaseToken(this);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return app.ui3.ResultUtils.box(obj);
    }
}
