package app.sync2;

import java.io.Serializable;

/**
 * fetchAdminSharings returns a Serializable here. The suspended marker is compared by identity,
 * and any other value is wrapped in kotlin.Result.
 */
public final class SerialResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BridgeAdminSharingLoader this$0;

    public SerialResultContinuation(BridgeAdminSharingLoader bridgeAdminSharingLoader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = bridgeAdminSharingLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        Object fetchAdminSharings = this.this$0.fetchAdminSharings(null, this);
        return fetchAdminSharings == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? fetchAdminSharings : app.ui3.ResultUtils.box(fetchAdminSharings);
    }
}
