/*
 * Resumable frame for syncWorker.updateName that keeps bridgeId and name across suspensions. On
 * resume, invokeSuspend saves the result, flags the label and calls updateName again with this
 * frame. The suspension marker passes straight back, while a finished value is handed to
 * ResultUtils.box.
 */
package app.sync2;

import com.bravenex.ralsarix.core.database.BridgeId;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ralsarix.sync.SyncWorker;

public final class BridgeIdSuspendState extends ContinuationImpl {
    public BridgeId bridgeId;
    public int label;
    public String name;
    public final SyncWorker syncWorker;
    public Object result;

    public BridgeIdSuspendState(SyncWorker syncWorker, ContinuationImpl continuation) {
        super(continuation);
        this.syncWorker = syncWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        Object updateResult = syncWorker.updateName(null, null, this);
        if (updateResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return updateResult;
        }
        return app.ui3.ResultUtils.box(updateResult);
    }
}
