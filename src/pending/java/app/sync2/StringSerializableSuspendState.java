/*
 * Frame for syncWorker.fetchAccessToken that keeps a name across suspensions. On resume it records
 * the result, sets the label's sign bit and calls fetchAccessToken again with this frame. The
 * suspension marker goes straight back, and any other Serializable result is handed to
 * ResultUtils.box.
 */
package app.sync2;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ralsarix.sync.SyncWorker;

import java.io.Serializable;

public final class StringSerializableSuspendState extends ContinuationImpl {
    public final SyncWorker syncWorker;
    public int label;
    public Object result;
    public String name;

    public StringSerializableSuspendState(SyncWorker syncWorker, ContinuationImpl continuation) {
        super(continuation);
        this.syncWorker = syncWorker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label = this.label | Integer.MIN_VALUE;
        Serializable obj = this.syncWorker.fetchAccessToken(this);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return app.ui3.ResultUtils.box(obj);
    }
}
