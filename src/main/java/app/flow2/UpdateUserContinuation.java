/*
 * Resumption point for RemoteLockClient.updateUser. invokeSuspend stores the incoming value in
 * result, sets label's sign bit, and calls updateUser on this$0 again with a zero byte, three
 * nulls and itself.
 */
package app.flow2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateUserContinuation extends ContinuationImpl {
        public final RemoteLockClient this$0;

        public int label;

        public Object result;

        public UpdateUserContinuation(RemoteLockClient client, ContinuationImpl completion) {
            super(completion);
            this$0 = client;
        }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return this$0.updateUser((byte) 0, null, null, null, this);
    }
}
