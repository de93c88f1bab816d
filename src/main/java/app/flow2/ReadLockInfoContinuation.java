/*
 * Resumption point for RemoteLockClient.readLockInfo. invokeSuspend stores the incoming value in
 * result, sets label's sign bit, and calls readLockInfo on this$0 again with itself as the
 * continuation.
 */
package app.flow2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadLockInfoContinuation extends ContinuationImpl {
        public final RemoteLockClient this$0;

        public int label;

        public Object result;

        public ReadLockInfoContinuation(RemoteLockClient client, ContinuationImpl completion) {
            super(completion);
            this$0 = client;
        }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return this$0.readLockInfo(this);
    }
}
